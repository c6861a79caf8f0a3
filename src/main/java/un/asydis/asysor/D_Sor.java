/*
 * Declares the "Sor" document: a tree of segments for identification, customs office, invoice,
 * deposit payment and refund, inputs, amounts and trial data, plus numbered item lists built from
 * sub-document classes such as DS_SorMot and DS_SorOfe. define_DataModel must build the tree
 * first, because define_ClientBusinessRule and the sub-documents' own rule methods look fields up
 * by path and fetch finders it attached. The same eighteen historized tables are declared once in
 * define_CrossImplHTModel and each gets a set-date rule on WDE. DS_SorOfe casts its document to
 * D_Sor and reads WDE for its historized finders.
 */
package un.asydis.asysor;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.rules.KR_DataMandatory;

import un.kernel.core.KDocument;
import un.kernel.core.rules.KR_HTSetDateFactory;
import un.kernel.core.rules.KR_NumberedSubDocumentManager;
import un.kernel.util.AWClientTranslator;

import un.asydis.custOfficers.R_Init_Doc;

public final class D_Sor extends KDocument {	
	
	/**
	 * Set after the first define_CrossImplHTModel run, so later calls skip declaring the
	 * historized tables a second time.
	 */
	boolean historizeModelDefined = false;
	private static final long serialVersionUID = 1L;

	public D_Sor() {
		super("Sor");
	}

	public void define_DataModel() {
		key("InstanceId");
	    this.add("LOG");
	    this.add("UNT");
	    DataSet  seg = this.seg("IDE");//Identification (o 1)
	    // Keeps a handle on IDE because seg is reassigned below; CUS, RCP and DEP are nested under
	    // IDE through this handle, not at the root.
	    DataSet  ide = seg;
	    seg.add("DAT");//Creation date
	    seg.add("DATO");//Date of report
	    seg.add("PLC");//Place
	    seg.add("FRE");//Free text
	    seg.add("VHC");//Vehicle
	    seg.add("REF");
	    seg.add("TYP");//Type of SOR   (SIC_CUSTOMS / CRIMINAL)
	    seg.add("ADM");//  Administrator
	    seg.add("AUT");// Automatic/manual
	    seg.add("REJ");// Rejection
	    seg.add("DISPUTED");//Disputed agree / disagree
	    seg.add("YEA");// Year of mutual agreement
	    // NINF and USR use this.add, so they sit at the document root even though they are listed
	    // among the IDE fields.
	    this.add("NINF");//Non infraction
	    this.add("USR");
	    // seg still points at IDE here, so this TMP segment is IDE.TMP, separate from the root TMP
	    // field declared further down.
	    DataSet  temp_seg = seg.seg("TMP");
	    temp_seg.add("REF");
	    temp_seg.add("UNT");
	    seg = ide.seg("CUS");//Customs offices (o 1)
	    seg.add("COD");//Code
	    seg.add("NAM");//Name
	    this.add("LNG");//Language
	    // Date-typed operating date; every set-date rule registered in registerRule_HTSetDate is
	    // attached to this field, and DS_SorOfe passes it to its historized finder rules.
	    this.add("WDE").setDateType();// operating date
	    this.add("DCU");//DECLARATION NUMBER
	    this.add("FLP1");
	    seg = ide.seg("RCP");//Invoice
	    seg.add("YEA");//Year
	    seg.add("NBR");//Number
	    seg.add("SER");//Serial(o)
	    seg.add("DAT").setDateType();//Date
	    seg.add("AMT");//Amount
	    seg.add("CUO");//Customs office
	    seg.add("TYP");//Type
	    // DEP has PAY and REFUND subsegments with the same seven fields as RCP, so code reading
	    // one can address the others by the same names.
	    DataSet  dep = ide.seg("DEP");//Deposit
	    DataSet  depPay = dep.seg("PAY"); 
	    depPay.add("YEA");//Year
	    depPay.add("NBR");//Number
	    depPay.add("SER");//Serial(o)
	    depPay.add("DAT").setDateType();//Date
	    depPay.add("AMT");//Amount
	    depPay.add("CUO");//Customs office
	    depPay.add("TYP");//Type
	    
	    DataSet  depRefund = dep.seg("REFUND"); 
	    depRefund.add("YEA");//Year
	    depRefund.add("NBR");//Number
	    depRefund.add("SER");//Serial(o)
	    depRefund.add("DAT").setDateType();//Date
	    depRefund.add("AMT");//Amount
	    depRefund.add("CUO");//Customs office
	    depRefund.add("TYP");//Type
	    // GDS and MOD under INP each get their own OFF subsegment; the two OFF.COD fields are
	    // distinct fields with separate finders.
	    DataSet inp = this.seg("INP");
	    seg = inp.seg("AGT");
	    seg.add("COD");
	    seg.add("NAM");
	    seg.add("FST");
	    seg.add("GRD");
	    seg.add("FCT");
	    seg.add("UNT");
	    seg.add("RNK");
	    seg = inp.seg("GDS");
	    seg.add("PLC");
	    seg.add("PL2");
	    DataSet off = seg.seg("OFF");
	    off.add("COD");
	    off.add("NAM");
	    seg = inp.seg("MOD");
	    seg.add("PLC");
	    seg.add("PL2");
	    off = seg.seg("OFF");
	    off.add("COD");
	    off.add("NAM");
	    seg = inp.seg("VAL");
	    seg.add("GDS");
	    seg.add("MOT");
	    // signature images
	    seg = this.seg("SIG");
        seg.add("OFE");
        seg.add("REP");
	    seg = this.seg("REC");//Recording(o n)
	    seg.add("COD");//Code
	    seg.add("DES");//Description
	    seg.add("CMT");//Comment
		// tmp() is used instead of add(), and its content starts at 0 as an occurrence count.
		DataField temp = this.tmp("TMP");//Temporary offense(REC)
		temp.tryToSetContent(0);//Number of occurrences
		seg = this.seg("AMT");//Amounts
		seg.add("VAL");//Total value
		seg.add("TRS");//Adjusted total value
		seg.add("ADM");//Administrator
		seg.add("IGN");//Amount for Ignition
		seg.add("JDC");//Judgement
		seg.add("DEPO");//Deposit
		seg.add("TBP");//Total amount to be received/paid
		seg.add("WAR");//Warning
		
        seg = this.seg("INTRV");//Intervenant(s)
        seg.add("COD");
        seg.add("NAM");
		
		this.add("FCT");
	  	// define_ClientBusinessRule later calls getAttachedFinder() on the AGT.COD and both
	  	// OFF.COD fields to add R_Init_FinderSor, so these finders have to be attached here first.
	  	this.ds("IDE").ds("CUS").de("NAM").setAttachedFinder("unit_binder","unit_field",lng("Customs units"));
	  	this.ds("INP").ds("MOD").ds("OFF").de("COD").setAttachedFinder("unit_binder","unit_field",lng("Customs units"));
	  	this.ds("INP").ds("GDS").ds("OFF").de("COD").setAttachedFinder("unit_binder","unit_field",lng("Customs units"));
	    this.ds("INP").ds("AGT").de("COD").setAttachedFinder("officer_binder","officer_field",lng("Officers"));
	    
	    DataSet trialdata = this.seg("TRB");//Trial Data
	    trialdata.add("DEC");//Judgement
	    trialdata.add("FLP2");//Filing number
	    trialdata.add("NAM");//Name
	    trialdata.add("JUG");//Judgement
	    trialdata.add("DED");//Judgement date
	    trialdata.add("JGD");//Judgement description
	    trialdata.add("REF");//Judgement reference number
	    
	    //for item array
	    numberedItm("INC", new DS_SorGdsIncident());
        numberedItm("OFC", new DS_SorOfficers());
        numberedItm("ITV", new DS_SorIntervenants());
	    numberedItm("GDS", new DS_SorGds());
	    numberedItm("MOT", new DS_SorMot());
	    numberedItm("OFE", new DS_SorOfe()); 
	    numberedItm("AUT", new DS_SorAut());
	    // The same DS_InfractionReport instance both backs the INF list and writes its model into
	    // TEM.INF, so the template and the list rows share one field layout.
	    DS_InfractionReport dsinf= new DS_InfractionReport();
	    numberedItm("INF", dsinf); 
	    this.seg("TEM");//template
	    dsinf.defineMyModel(this.ds("TEM").seg("INF"), true);
	    // temporary offence input
	    DataSet tmpINF = this.seg("TMP_INF"); 
	    tmpINF.add("RNK");
	    tmpINF.add("COD");
	    tmpINF.add("DSC");
	    tmpINF.add("CMT");
	    tmpINF.add("TXT");
        AWClientTranslator.setLocale(this);
	}
	
	/**
	 * Defines the attached finder for TMP_INF.
	 */
	public void define_AttachedFinderRule() {
	    DataSet tmpINF = this.ds("TMP_INF");
	    tmpINF.de("COD").setAttachedFinder("offence","offenceCode",lng("Reference Document"));
	}

	
	/**
	 * When keys is null, DES (and HSC if present) are set to null content. A "keys" child is
	 * preferred on both sides, and the target must have DES. HSC is copied only when the target has
	 * it, and then the source must have it too.
	 */
	public static void fill(DataSet keys, DataSet tmp){
        // Example: when keys has no "keys" child but tmp does, keys.DES is copied into
        // tmp.keys.DES; when keys is null, parentSet stays null and is never read, because each
        // copy checks keys first.
        DataSet parentSet = keys != null ? keys.ds("keys") : null;
        if(parentSet == null && keys != null)
        	parentSet = keys;
        DataSet myselfSet = tmp.ds("keys");
        if(myselfSet == null)
        	myselfSet = tmp;
		myselfSet.de("DES").tryToSetContent(keys!=null?parentSet.de("DES").getContent():null);
		// The HSC check looks only at the target, so a target with HSC and a source without it
		// fails on parentSet.de("HSC").
		if(myselfSet.de("HSC") != null)
			myselfSet.de("HSC").tryToSetContent(keys!=null?parentSet.de("HSC").getContent():null);
	}

	@Override
	public void define_FinderModel() {
		// The finder model comes from the static F_Sor.finder.
		define_Finder(F_Sor.finder);
	}
	
	public void define_ReferenceModel() {
	}

	public void define_CrossImplHTModel() {
		// Declares each reference table with its event name; the same tables get set-date rules on
		// WDE in registerRule_HTSetDate.
		if(!historizeModelDefined){
			defineHistorizedTable("UN_PLC_TAB","PLC_TAB_EVENT");
			defineHistorizedTable("UN_FRD_TAB","FRD_TAB_EVENT");
			defineHistorizedTable("UN_DEP_TAB","DEP_TAB_EVENT");
			defineHistorizedTable("UN_FCT_TAB","FCT_TAB_EVENT");
			defineHistorizedTable("UN_CTY_TAB","CTY_TAB_EVENT");
			defineHistorizedTable("UN_CUR_TAB","CUR_TAB_EVENT");
			defineHistorizedTable("UN_UOM_TAB","UOM_TAB_EVENT");
			defineHistorizedTable("UN_CUO_TAB","CUO_TAB_EVENT");
			defineHistorizedTable("UN_CAR_TAB","CAR_TAB_EVENT");
			defineHistorizedTable("UN_IDE_TAB","IDE_TAB_EVENT");
			defineHistorizedTable("UN_ADM_TAB","ADM_TAB_EVENT");
			defineHistorizedTable("UN_OFE_TAB","OFE_TAB_EVENT");
			defineHistorizedTable("UN_MOT_TAB","MOT_TAB_EVENT");
			defineHistorizedTable("UN_PEN_TAB","PEN_TAB_EVENT");
			defineHistorizedTable("UN_ACTMAT_TAB","ACTMAT_TAB_EVENT");
			defineHistorizedTable("UN_FIN_TAB","FIN_TAB_EVENT");
			defineHistorizedTable("UN_FINTRS_TAB","FINTRS_TAB_EVENT");
			defineHistorizedTable("UN_ATD_TAB","ATD_TAB_EVENT");			
			historizeModelDefined = true;
		}
	}
	public void define_ClientBusinessRule() {
		
        // R_Init_Doc runs on document initialisation, before any field verification rule.
        this.addRule(new R_Init_Doc(), KernelEventConstants.DOCUMENT_INIT);
		
		// date set
		this.registerRule_HTSetDate();
		
		//Element_Gds
		KR_NumberedSubDocumentManager ruleGds = new KR_NumberedSubDocumentManager(this.ds("GDS"),C_Sor.ACT_GDS_NEW,C_Sor.ACT_GDS_DEL);
		// One manager instance is bound to the GDS list and registered for both its add and delete
		// actions; MOT, OFE and AUT below follow the same pattern with their own action constants.
		this.addRule(ruleGds, C_Sor.ACT_GDS_NEW);
		this.addRule(ruleGds, C_Sor.ACT_GDS_DEL);		
	    
		//Element_Mot
		KR_NumberedSubDocumentManager ruleMot =new KR_NumberedSubDocumentManager(this.ds("MOT"),C_Sor.ACT_MOT_NEW,C_Sor.ACT_MOT_DEL); 
		this.addRule(ruleMot, C_Sor.ACT_MOT_NEW);
		this.addRule(ruleMot, C_Sor.ACT_MOT_DEL);
		
		//Element_Ofe
		KR_NumberedSubDocumentManager ruleOfe = new KR_NumberedSubDocumentManager(this.ds("OFE"),C_Sor.ACT_OFE_NEW,C_Sor.ACT_OFE_DEL);
		this.addRule(ruleOfe, C_Sor.ACT_OFE_NEW);
		this.addRule(ruleOfe, C_Sor.ACT_OFE_DEL);
		
		//Element_aut
		KR_NumberedSubDocumentManager ruleAut = new KR_NumberedSubDocumentManager(this.ds("AUT"),C_Sor.ACT_AUT_NEW,C_Sor.ACT_AUT_DEL);
		this.addRule(ruleAut, C_Sor.ACT_AUT_NEW);
		this.addRule(ruleAut, C_Sor.ACT_AUT_DEL);
		// Attaches the TMP_INF.COD finder during rule setup; it relies on define_DataModel having
		// created TMP_INF.
		define_AttachedFinderRule();
		
		// These finders were attached in define_DataModel; IDE.CUS.NAM has a finder too but gets
		// an R_ChkSorId verify rule instead.
		this.ds("INP").ds("AGT").de("COD").getAttachedFinder().addRule(new R_Init_FinderSor());
		this.ds("INP").ds("GDS").ds("OFF").de("COD").getAttachedFinder().addRule(new R_Init_FinderSor());
		this.ds("INP").ds("MOD").ds("OFF").de("COD").getAttachedFinder().addRule(new R_Init_FinderSor());
		this.ds("IDE").ds("CUS").de("NAM").addRule(R_ChkSorId.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		this.ds("IDE").de("DATO").addRule(R_ChkDate.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		this.ds("IDE").de("AUT").addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		// R_VerifyOffenderData gets the whole document and runs on document verification, not on a
		// single field.
		this.addRule(new R_VerifyOffenderData(this), KernelEventConstants.DOCUMENT_VERIFY);
		// One R_CtlBoxes instance is shared by five AMT fields; DEPO, TBP and WAR get no such
		// rule.
		R_CtlBoxes boxes = new R_CtlBoxes();
		for (String box : new String[] {"TRS", "ADM", "JDC", "IGN", "VAL"})
			this.ds("AMT").de(box).addRule(boxes, KernelEventConstants.DATA_VERIFY);
	}

    private static String lng(String s){
        // Looks up the text in the "un.asydis" message bundle; DS_SorMot and DS_SorOfe use the
        // same bundle.
        return IntlObj.createMessage("un.asydis",s);
    }

	/**
	 * Builds one set-date rule per historized table, each with a fresh DataField, and stacks all
	 * eighteen on WDE's verify event; the table set matches define_CrossImplHTModel, listed in a
	 * different order.
	 */
	private void registerRule_HTSetDate() {
	    this.de("WDE").addRule(KR_HTSetDateFactory.getSetDateRule(this,"UN_PLC_TAB",new DataField()), KernelEventConstants.DATA_VERIFY);
	    this.de("WDE").addRule(KR_HTSetDateFactory.getSetDateRule(this,"UN_DEP_TAB",new DataField()), KernelEventConstants.DATA_VERIFY);
	    this.de("WDE").addRule(KR_HTSetDateFactory.getSetDateRule(this,"UN_FRD_TAB",new DataField()), KernelEventConstants.DATA_VERIFY);
	    this.de("WDE").addRule(KR_HTSetDateFactory.getSetDateRule(this,"UN_FCT_TAB",new DataField()), KernelEventConstants.DATA_VERIFY);
	    this.de("WDE").addRule(KR_HTSetDateFactory.getSetDateRule(this,"UN_CTY_TAB",new DataField()), KernelEventConstants.DATA_VERIFY);
	    this.de("WDE").addRule(KR_HTSetDateFactory.getSetDateRule(this,"UN_CUR_TAB",new DataField()), KernelEventConstants.DATA_VERIFY);
	    this.de("WDE").addRule(KR_HTSetDateFactory.getSetDateRule(this,"UN_UOM_TAB",new DataField()), KernelEventConstants.DATA_VERIFY);
	    this.de("WDE").addRule(KR_HTSetDateFactory.getSetDateRule(this,"UN_CUO_TAB",new DataField()), KernelEventConstants.DATA_VERIFY);
	    this.de("WDE").addRule(KR_HTSetDateFactory.getSetDateRule(this,"UN_CAR_TAB",new DataField()), KernelEventConstants.DATA_VERIFY);
	    this.de("WDE").addRule(KR_HTSetDateFactory.getSetDateRule(this,"UN_IDE_TAB",new DataField()), KernelEventConstants.DATA_VERIFY);
	    this.de("WDE").addRule(KR_HTSetDateFactory.getSetDateRule(this,"UN_OFE_TAB",new DataField()), KernelEventConstants.DATA_VERIFY);
	    this.de("WDE").addRule(KR_HTSetDateFactory.getSetDateRule(this,"UN_ADM_TAB",new DataField()), KernelEventConstants.DATA_VERIFY);
	    this.de("WDE").addRule(KR_HTSetDateFactory.getSetDateRule(this,"UN_MOT_TAB",new DataField()), KernelEventConstants.DATA_VERIFY);
	    this.de("WDE").addRule(KR_HTSetDateFactory.getSetDateRule(this,"UN_PEN_TAB",new DataField()), KernelEventConstants.DATA_VERIFY);
	    this.de("WDE").addRule(KR_HTSetDateFactory.getSetDateRule(this,"UN_ACTMAT_TAB",new DataField()), KernelEventConstants.DATA_VERIFY);
		this.de("WDE").addRule(KR_HTSetDateFactory.getSetDateRule(this,"UN_FIN_TAB",new DataField()), KernelEventConstants.DATA_VERIFY);
	    this.de("WDE").addRule(KR_HTSetDateFactory.getSetDateRule(this,"UN_FINTRS_TAB",new DataField()), KernelEventConstants.DATA_VERIFY);
	    this.de("WDE").addRule(KR_HTSetDateFactory.getSetDateRule(this,"UN_ATD_TAB",new DataField()), KernelEventConstants.DATA_VERIFY);
	}
}
