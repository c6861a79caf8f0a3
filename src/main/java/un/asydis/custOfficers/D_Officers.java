/*
 * Defines the officers document for the kernel: a data model of top-level fields plus the GRD,
 * UNT, FCT and IDE segments, the finder, two historized tables and the validation rules.
 * define_ClientBusinessRule finds fields by the same names define_DataModel gives them, so
 * renaming a field means changing both. The mandatory checks and R_ChkUnit run on DATA_VERIFY, the
 * WDE rules set dates on the two tables, and R_Final_Action runs when the document is prepared for
 * sending.
 */
package un.asydis.custOfficers;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.rules.KR_DataMandatory;

import un.kernel.core.KDocument;
import un.kernel.core.rules.KR_HTSetDateFactory;

/**
 * Stores the Officers data model<br/>
 */
public final class D_Officers extends KDocument {

	/**
	 * Constant of type long
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor - creates instance of class D_Officers
	 */
	public D_Officers() {
		super("Officers");
	}

	/**
	 * @see so.kernel.core.Document#define_DataModel()
	 */
	public void define_DataModel() {
		// top level data fields
		key(C_Officers.INSTANCE_ID);//technical key
		add(C_Officers.NBR);
		tmp(C_Officers.TMP);
		add(C_Officers.NAM);
		add(C_Officers.FST);
		add(C_Officers.USR);
		tmp(C_Officers.TMP2);

		// Each seg() returns the new segment, and its fields are added through that DataSet; NAM
		// and COD in GRD and UNT are separate fields because they sit in different segments.
		DataSet grd = seg(C_Officers.GRD);
		grd.add(C_Officers.NAM);
		grd.add(C_Officers.COD);
		grd.add(C_Officers.DAT);

		DataSet unt = seg(C_Officers.UNT);
		unt.add(C_Officers.NAM);
		unt.add(C_Officers.COD);
		unt.add(C_Officers.DAT);

		DataSet fct = seg(C_Officers.FCT);
		fct.add(C_Officers.PRS);
		fct.add(C_Officers.DAT);
		fct.add(C_Officers.COD);

		add(C_Officers.LND);
		add(C_Officers.CEL);
		add(C_Officers.FAX);
		add(C_Officers.MAL);
		add(C_Officers.LNG);
		add(C_Officers.WDE);

		DataSet ide = seg(C_Officers.IDE);
		ide.add(C_Officers.ADD);
		ide.add(C_Officers.ZIP);
		ide.add(C_Officers.CIT);

		// Attaches the unit finder to UNT.NAM, the same field that R_ChkUnit validates.
		ds(C_Officers.UNT).de(C_Officers.NAM).setAttachedFinder("unit_binder", "unit_field", lng("Customs units")); //Customs units
	}

	/**
	 * Datamodel used to fill the executed document
	 * @param from - source dataset
	 * @param to - destination dataset
	 */
	public static void fill(final DataSet from, final DataSet to) {
		// Reads from a nested "keys" data set when there is one, otherwise from the data set
		// itself. A null source clears the target instead, so fill(null, to) sets DES, and HSC
		// when present, to null.
		DataSet from_keys = from != null ? from.ds("keys") : null;
		if (from_keys == null && from != null) {
			from_keys = from;
		}
		DataSet to_keys = to.ds("keys");
		if (to_keys == null) {
			to_keys = to;
		}
		to_keys.de(C_Officers.DES).tryToSetContent(from != null ? from_keys.de(C_Officers.DES).getContent() : null);
		// HSC is copied only when the target has such a field, whereas DES is set unconditionally.
		if (to_keys.de(C_Officers.HSC) != null) {
			to_keys.de(C_Officers.HSC).tryToSetContent(from != null ? from_keys.de(C_Officers.HSC).getContent() : null);
		}
	}

	/**
	 * @see so.kernel.core.Document#define_FinderModel()
	 */
	public void define_FinderModel() {
		define_Finder(F_Officers.finder);
	}

	/**
	 * @see so.kernel.core.Document#define_ReferenceModel()
	 */
	public void define_ReferenceModel() {
	}

	/**
	 * @see so.kernel.core.Document#define_CrossImplHTModel()
	 */
	public void define_CrossImplHTModel() {
		defineHistorizedTable(C_Officers.RNK_TAB, C_Officers.RNK_TAB_EVENT);
		defineHistorizedTable(C_Officers.FCT_TAB, C_Officers.FCT_TAB_EVENT);
	}

	/**
	 * Define an optional client business rule for this document
	 */
	public void define_ClientBusinessRule() {
		// The field rules hang on DATA_VERIFY, while R_Final_Action hangs on the document at
		// PREPARE_DOCUMENT_TO_SEND, where consuming the event stops the send.
		registerRule_HTSetDateForUNT_TAB();
		de(C_Officers.NBR).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		de(C_Officers.NAM).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		de(C_Officers.FST).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		de(C_Officers.USR).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);

		ds(C_Officers.UNT).de(C_Officers.NAM).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		ds(C_Officers.UNT).de(C_Officers.DAT).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		// UNT.NAM carries both the mandatory rule and R_ChkUnit for the same event.
		ds(C_Officers.UNT).de(C_Officers.NAM).addRule(new R_ChkUnit(), KernelEventConstants.DATA_VERIFY);
		addRule(new R_Final_Action(), KernelEventConstants.PREPARE_DOCUMENT_TO_SEND);
	}

	/**
	 * set valid from of registration&&function reference template to DataTime field
	 */
	private void registerRule_HTSetDateForUNT_TAB() {
		// Each call builds a date-setting rule for one historized table from a fresh DataField,
		// and both rules hang on WDE, so verifying WDE runs one rule per table.
		de(C_Officers.WDE).addRule(
				KR_HTSetDateFactory.getSetDateRule(this, C_Officers.FCT_TAB, new DataField()), KernelEventConstants.DATA_VERIFY);

		de(C_Officers.WDE).addRule(
				KR_HTSetDateFactory.getSetDateRule(this, C_Officers.RNK_TAB, new DataField()), KernelEventConstants.DATA_VERIFY);
	}

	/**
	 * @param property
	 * @return intlObj
	 */
	private static String lng(final String property) {
		// Returns a String message from the un.asydis bundle, unlike F_Officers, whose lng returns
		// an IntlObj.
		return IntlObj.createMessage("un.asydis", property); //$NON-NLS-1$
	}

}
