/*
 * Configures the officer finder: which fields can be searched, which columns the result list
 * shows, the row colours for each document status and the default sort.
 * D_Officers.define_FinderModel registers the single shared instance held in finder. Search fields
 * and view columns share number, family name, user name and assignment unit, and only the view
 * adds the present function from GRD.
 */
package un.asydis.custOfficers;

import java.awt.Color;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

/**
 * Stores the Officers finder <br>
 */

public final class F_Officers
	extends	FinderInfo {

	/**
	 * Data members.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A single instance is created when the class loads, and D_Officers passes it to
	 * define_Finder.
	 */
	public static final F_Officers finder = new F_Officers();

	/**
	 * Finder model.
	 */				
	protected void define_FinderModel() {
		setDefaultSize(600, 450);
		setDefaultCriteriaSize(500, 400);
		setStatusSearching(true);

		addFinder_SearchFld(de(C_Officers.NBR), lng("Officer number"), "so.kernel.core.types.String"); //$NON-NLS-1$
		addFinder_SearchFld(de(C_Officers.NAM), lng("Officer family name"), "so.kernel.core.types.String"); //$NON-NLS-1$
		addFinder_SearchFld(de(C_Officers.USR), lng("Officer user name"), "so.kernel.core.types.String"); //$NON-NLS-1$
		addFinder_SearchFld(ds(C_Officers.UNT).de(C_Officers.NAM), lng("Assignment unit"), "so.kernel.core.types.String"); //Assignment unit

		addFinder_ViewFld(de(C_Officers.NBR), lng("Officer number"));
		addFinder_ViewFld(de(C_Officers.NAM), lng("Officer family name"));
		addFinder_ViewFld(de(C_Officers.USR), lng("Officer user name"));
		addFinder_ViewFld(ds(C_Officers.UNT).de(C_Officers.NAM), lng("Assignment unit"));
		addFinder_ViewFld(ds(C_Officers.GRD).de(C_Officers.NAM), lng("Present function"));

		// Rows are coloured by status text. A status other than these three gets no colour here,
		// and a selected row of any of the three gets the same dark background with yellow text.
		Color postedBGColor = new Color(237, 237, 237);
		Color registeredBGColor = new Color(222, 226, 232);
		Color cancelledBGColor = new Color(159, 178, 215);
		Color selectedBGColor = new Color(57, 74, 105);
		
		finderResultSetColor(C_Officers.ST_POSTED, postedBGColor, Color.black);
		finderResultSetColor(C_Officers.ST_REGISTERED, registeredBGColor, Color.black);
		finderResultSetColor(C_Officers.ST_DELETED, cancelledBGColor, Color.black);

		finderResultSelectedSetColor(C_Officers.ST_POSTED, selectedBGColor, Color.yellow);
		finderResultSelectedSetColor(C_Officers.ST_REGISTERED, selectedBGColor, Color.yellow);
		finderResultSelectedSetColor(C_Officers.ST_DELETED, selectedBGColor, Color.yellow);

		// The default sort uses the NBR field, then the NAM field.
		setDefaultSort(getList(de(C_Officers.NBR), de(C_Officers.NAM)), 2);

		setResultBackground(Color.white);
		setResultGridColor(Color.white);
		setShowGrid(false);
		setShowHorizontalLines(false);
		setShowVerticalLines(true);
		setRowMargin(1);
	}
                   
	/**
	 * @param key
	 * @return intlObj
	 */
	private static IntlObj lng(final String key) {
		return new IntlObj("un.asydis", key); //$NON-NLS-1$
	}
    					
} // end of class F_Officers
