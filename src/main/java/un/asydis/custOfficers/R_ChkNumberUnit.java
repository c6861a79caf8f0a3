/*
 * Validation rule over a number field and a unit field, given both at construction and applied by
 * the kernel on an event. A non-zero number with a blank unit puts the mandatory message on the
 * unit, and a zero number with a non-blank unit puts it on the number. Both errors go to the group
 * that lists the two fields.
 */
package un.asydis.custOfficers;

import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;
import so.kernel.core.rules.KR_DataMandatory;

/**
 * Checks that a number and its unit are either both given or both empty
 */

public class R_ChkNumberUnit
	extends	Rule {

	/**
	 * @param number
	 * @param unit
	 */
	public R_ChkNumberUnit(final DataField number, final DataField unit) {
		super();
		this.number = number;
		this.unit = unit;
		group = getList(new MessageDestination[] {number, unit});
	}

	/**
	 * @see so.kernel.core.Rule#apply(so.kernel.core.KernelEvent)
	 */
	public void apply(final KernelEvent event) {
			
		// An empty number reads as 0.0 and an empty unit as "", so both empty passes; 5 with a
		// unit of "  " trims to "" and flags the unit.
		double valueNumber = number.getDouble(0.0);
		String valueUnit   = unit.getString("").trim();
		
		if (valueNumber != 0.0 && valueUnit.equals("")) {
			String attachedLngKey = unit.getHumanName();
			if (null != attachedLngKey) {
				setError(unit, KR_DataMandatory.lng(attachedLngKey), group);
			} else {
				setError(unit, KR_DataMandatory.lng(unit.getName()), group);
			}
		}
		
		if (valueNumber == 0.0 && ! valueUnit.equals("")) {
			String attachedLngKey = number.getHumanName();
			if (null != attachedLngKey) {
				setError(number, KR_DataMandatory.lng(attachedLngKey), group);
			} else {
				setError(number, KR_DataMandatory.lng(number.getName()), group);
			}
		}		

	}

	/**
	 * The number field.
	 */
	private DataField number = null;

	/**
	 * The unit field.
	 */
	private DataField unit = null;

	/**
	 * Message destination.
	 */
	private MessageDestination group  = null;

}
