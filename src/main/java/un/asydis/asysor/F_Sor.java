package un.asydis.asysor;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

/**
 * Stores the offence report finder <br>
 */

public final class F_Sor
	extends	FinderInfo {

	private static final long serialVersionUID = 1L;

	/**
	 * Single shared instance handed to define_Finder by D_Sor.
	 */
	public static final F_Sor finder = new F_Sor();

	/**
	 * Finder model.
	 */
	protected void define_FinderModel() {
		addFinder_SearchFld(ds("IDE").de("REF"), lng("Report reference"), "so.kernel.core.types.String"); //$NON-NLS-1$
		addFinder_SearchFld(ds("IDE").de("DATO"), lng("Date of report"), "so.kernel.core.types.Date"); //$NON-NLS-1$
		addFinder_SearchFld(ds("IDE").ds("CUS").de("NAM"), lng("Customs office"), "so.kernel.core.types.String"); //$NON-NLS-1$
		addFinder_SearchFld(ds("IDE").de("TYP"), lng("Type of report"), "so.kernel.core.types.String"); //$NON-NLS-1$

		addFinder_ViewFld(ds("IDE").de("REF"), lng("Report reference"));
		addFinder_ViewFld(ds("IDE").de("DATO"), lng("Date of report"));
		addFinder_ViewFld(ds("IDE").ds("CUS").de("NAM"), lng("Customs office"));
		addFinder_ViewFld(ds("IDE").de("TYP"), lng("Type of report"));

		setDefaultSort(getList(ds("IDE").de("REF")), 1);
	}

	/**
	 * @param key
	 * @return intlObj
	 */
	private static IntlObj lng(final String key) {
		return new IntlObj("un.asydis", key); //$NON-NLS-1$
	}

} // end of class F_Sor
