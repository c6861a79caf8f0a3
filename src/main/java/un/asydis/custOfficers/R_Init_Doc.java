package un.asydis.custOfficers;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * Init Document<br>
 */

public class R_Init_Doc
	extends	Rule {

	/**
	 * Does nothing on document init
	 */
	public void apply(final KernelEvent event) {
		
	}

}
