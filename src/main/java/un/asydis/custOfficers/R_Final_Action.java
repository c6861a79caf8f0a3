/*
 * Rule run when the officers document is prepared for sending; it blocks register and
 * amend-registered operations while the IDE address, zip or city is empty. Each empty field gets
 * an "input required" error, after which the event is consumed and the error window is shown, and
 * other operations pass unchecked.
 */
package un.asydis.custOfficers;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Operation;
import so.kernel.core.Rule;
import so.kernel.core.events.PrepareDocumentToSendEvent;

/**
 * Basic final action - do not change!<br>
 */

public class R_Final_Action
	extends	Rule {

	/**
	 * Checks the mandatory address fields before a register operation is sent
	 */
	public void apply(final KernelEvent event) {
		PrepareDocumentToSendEvent prepEvent  = (PrepareDocumentToSendEvent) event;
		Operation operation = prepEvent.getOperation();
			D_Officers doc = (D_Officers) event.getSource();
		boolean missingAddress = false;
		boolean missingZip = false;
		boolean missingCity = false;

		// Only these five operation ids trigger the check: register, register posted, direct
		// register posted and both amend-registered variants; OI_POST, OI_DELETE and the others
		// skip it.
		if (C_Officers.OI_REGISTER == operation.getID() || C_Officers.OI_REGISTER_POSTED == operation.getID() || 
				C_Officers.OI_FULL_AMEND_REGISTERED == operation.getID() || C_Officers.OI_RESTRICTED_AMEND_REGISTERED == operation.getID() || 
				C_Officers.OI_DIRECT_REGISTER_POSTED == operation.getID() ) {
			// All three checks run even when the first one fails, so every empty field gets its
			// own message.
			missingAddress = checkMandatoryDataElement(doc.ds(C_Officers.IDE).de(C_Officers.ADD));
			missingZip = checkMandatoryDataElement(doc.ds(C_Officers.IDE).de(C_Officers.ZIP));
			missingCity = checkMandatoryDataElement(doc.ds(C_Officers.IDE).de(C_Officers.CIT));
			
		} 

		if (missingAddress || missingZip || missingCity) {
			event.consume();
			doc.setErrorWindowVisible(true);
		}
		
	}
	private boolean checkMandatoryDataElement(final DataField field) {	
		// A null content, or content that trims to blank, counts as missing: "  " is missing, "0"
		// is not. The message uses the field's human name when one is set, otherwise its technical
		// name.
		if(field.getContent() == null || field.getContentString().trim().equals("")) { //$NON-NLS-1$
			String attachedLngKey = field.getHumanName();
			if (null != attachedLngKey) {
				setError(field, attachedLngKey + ", " + lng("input required") +" ", KernelEventConstants.DOCUMENT_VERIFY); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				setError(field, field.getName() + ", " + lng("input required") + " ", KernelEventConstants.DOCUMENT_VERIFY); //$NON-NLS-1$
			}
			return true;
		} 
		return false;
	}
	private static String lng(final String property) {
		return IntlObj.createMessage("un.asydis", property); //$NON-NLS-1$
	}
}
