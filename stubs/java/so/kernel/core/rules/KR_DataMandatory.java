// Stand-in for the document kernel's mandatory-field rule: a blank field gets an error.
package so.kernel.core.rules;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class KR_DataMandatory extends Rule {

	private static final KR_DataMandatory sharedInstance = new KR_DataMandatory();

	public static KR_DataMandatory sharedInstance() {
		return sharedInstance;
	}

	public static String lng(final String key) {
		return IntlObj.createMessage("so.kernel", key);
	}

	public void apply(final KernelEvent event) {
		DataField field = event.getDataField();
		if (field.getString("").trim().isEmpty()) {
			setError(field, lng("Input required"), field);
		}
	}
}
