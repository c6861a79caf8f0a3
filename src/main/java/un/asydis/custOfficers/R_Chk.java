/*
 * Declares an empty rule subclass with no behaviour of its own.
 */
package un.asydis.custOfficers;

import so.kernel.core.Rule;

public class R_Chk extends Rule {

}
