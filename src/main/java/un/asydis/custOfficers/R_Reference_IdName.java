/*
 * Declares a meta rule whose package-private constructor accepts a data set, a reference model, an
 * id, a name and error text.
 */
package un.asydis.custOfficers;

import so.kernel.core.DataSet;
import so.kernel.core.DefaultReferenceModel;
import so.kernel.core.MetaRule;

public class R_Reference_IdName
	extends	MetaRule {

	/**
	 * Constructor - creates instance of class R_Reference_IdName
	 */
	R_Reference_IdName(final DataSet ds, final DefaultReferenceModel m, final String id, final String name, final String error) {

	}

}
