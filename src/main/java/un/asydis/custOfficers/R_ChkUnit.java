/*
 * Rule on UNT.NAM that asks the server, through the CHK_UNIT middle event, whether the entered
 * unit name exists, and copies the returned unit code into the COD field beside it. It returns
 * early for disabled fields, for the View operation and for an empty operation class name.
 */
package un.asydis.custOfficers;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;
import so.kernel.core.rules.DocumentRead_Item;

/**
 * Checks that the customs unit name exists and fills in its code
 */

public class R_ChkUnit
	extends	Rule {

	/**
	 * Looks up the unit name on the server and sets the unit code
	 */
	public void apply(final KernelEvent event) {

		DataField field = event.getDataField();
		D_Officers doc = (D_Officers) field.getDocument();		
		if (! field.isEnabled())                                return;
		if (C_Officers.OP_VIEW.equals(doc.getStartedOperation().getName())) return;
		if ("".equals(doc.getOperationClassName()))              return;
		
		// The request carries only the unit name, and an empty field sends "" rather than null.
		MessageDestination md = doc.ds(C_Officers.UNT).de(C_Officers.NAM);		
		DataSet ds = new DataSet();
		ds.add(C_Officers.NAM);
		ds.de(C_Officers.NAM).tryToSetContent(doc.ds(C_Officers.UNT).de(C_Officers.NAM).getString(""));			

		TransactionEvent te = doc.applyMiddleEvent(C_Officers.CHK_UNIT, ds);
		// A server exception or an empty result is reported as a system error and the event is
		// consumed; a result whose data set is null means an unknown name, which gets an error but
		// leaves the event unconsumed.
		if (te.getException() == null && te.getResult() != null && te.getResult().getContent() != null) {
			DocumentRead_Item item = (DocumentRead_Item) te.getResult().getContent();
    		// The code goes into the COD sibling of the field that raised the event, which is
    		// UNT.COD when the rule sits on UNT.NAM.
    		DataSet out = item.getDataSet();
    		if (out != null)
    			field.getParent().de(C_Officers.COD).tryToSetContent(out.de(C_Officers.COD).getString(""));
    		else 
    			setError(md, lng("Unit name incorrect"), md, event);
		} else {
			setError(md, lng("System error: Server exception in rule R_ChkUnit"), md, event);
			event.consume();
		}
		
	}

	/**
	 * @param property
	 * @return intlObj
	 */
	private static String lng(final String property) {
		return IntlObj.createMessage("un.asydis", property); //$NON-NLS-1$
	}

}
