// Stand-in for the document kernel: set-date rules give a historized table the reference date that its
// lookups (KR_HTConnectorFactory) use.
package un.kernel.core.rules;

import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.kernel.core.KDocument;

public final class KR_HTSetDateFactory {

	/** A rule that copies the verified date field into holder, the reference date of table in doc. */
	public static Rule getSetDateRule(final KDocument doc, final String table, final DataField holder) {
		doc.setReferenceDateHolder(table, holder);
		return new Rule() {
			public void apply(final KernelEvent event) {
				holder.tryToSetContent(event.getDataField().getContent());
			}
		};
	}
}
