// Stand-in for the document kernel's client translator: no bundle ships, so there is nothing to translate.
package un.kernel.util;

import so.kernel.core.DataSet;

public final class AWClientTranslator {

	public static void setLocale(final DataSet document) {
	}
}
