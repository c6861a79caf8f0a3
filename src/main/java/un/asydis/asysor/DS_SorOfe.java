package un.asydis.asysor;

import so.i18n.IntlObj;
import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.interfaces.KDocumentInterface;

import un.kernel.core.rules.KR_HTConnectorFactory;

/**
 * Numbered item describing one offender or other party, with nested segments for companies,
 * documents and incidents.
 */
public class DS_SorOfe extends KNumberedSubDocument{

	private static final long serialVersionUID = 1L;
	
    private static String lng(String s){
        return IntlObj.createMessage("un.asydis",s);
    }
	
	@Override
	public void define_DataModel() {
		add("OFE");//Offender
		add("REP");//Representative
		add("UNK");//Not known (No crime)
		add("NAM");//NAM.Name (required if names unknown)
		add("SUR");//SUR.Surname (required if names unknown)
		add("MAD");//Middle Name
		add("SND");//Second Name
		add("BTH");//Birth Date
		add("PLC");//Place
		add("NAT");//Nationality
		add("GND");//Gender
		add("NBR");//Telephone
		add("JOB");//Occupation
        DataSet  seg = this.seg("AFL");//Affiliation (o 1)
        seg.add("FAT");//Name of company
        seg.add("MOT");//Address
        seg = this.seg("DCI");//Document(s) of legal identity (o n)
        seg.add("TYP");//Type
        seg.add("NBR");//Number
        seg.add("CTY");//Nationality
		seg.add("ISS");//Date and place of issuance
		seg.add("EXP");//Date and place of expiry
		add("ADR");//Address
		add("ADR2");//Second line
		add("CIT");//City
		add("ZIP");//Zip Code
		add("CTY");//Country
		add("SEZ");//Sealer

		DataField temp_ofe = this.tmp("TMP");//Temporary offense(REC)
		temp_ofe.tryToSetContent(0);//Number of occurrences

        seg = this.seg("FIL");//File of reference
        seg.add("COD");//Code
        seg.add("DSC");//Description
        seg.add("CMT");//Comment
        
      
        // Incidents nested under an offender reuse the item class that D_Sor uses for INC.
        numberedItm("INC_OFE", new DS_SorGdsIncident());
        seg = this.seg("CAR");//Carrier (o n)
        seg.add("COD");//COD.Code (R)
        seg.add("NAM");//OFE.NAM.Name
        seg.add("BRN");//Branch
        seg = this.seg("DEC");//Declarant (o n)
        seg.add("COD");//COD.Code (R)
        seg.add("NAM");//OFE.NAM.Name
        seg.add("BRN");//Branch
        seg = this.seg("IEP");//Importer or Exporter (o 1)
        seg.add("COD");//COD.Code (R)
        seg.add("NAM");//OFE.NAM.Name
        seg.add("BRN");//Branch
        seg = this.seg("TRS");//Transit Principal (o n)
        seg.add("COD");//COD.Code (R)
        seg.add("NAM");//OFE.NAM.Name
        seg.add("BRN");//Branch
        seg = this.seg("OTH");//Other Intervenants Other Scheme
        seg.add("COD");//Code
        seg.add("NAM");//Name
        seg.add("ADR");//Address
        seg.add("ADR2");//Second line of address
        seg.add("CIT");//City
        seg.add("ZIP");//Zip Code
        seg.add("CTY");//Country
        this.add("FCT");//Fiction
        this.add("TIT");//TIT.Title
        
        seg = this.seg("INF");//Information (o,n)
        seg.add("CTX");//Context
        seg.add("DAT");//Data
        seg = this.seg("CNT");//Contact
        seg.add("USR");//User
        seg.add("DEC");
        
        this.add("LNG");//Language
        this.add("BTN");//Button  

	}

	@Override
	public boolean isEmpty() {
		// Empty only when none of the UNK, REP and OFE flags is true; unset flags read as false.
		// Names and addresses filled in without a flag still leave the item empty.
		boolean unknown = this.de("UNK").getBoolean(false);
		boolean representative = this.de("REP").getBoolean(false);
		boolean offender = this.de("OFE").getBoolean(false);
		
		if(!unknown && !representative && !offender)
			return true;
		else 
			return false;
	}
	
	@Override
	public void define_ClientBusinessRule() {
		
		// BTN reacts on DATA_CHANGED, so this rule runs on every change rather than at
		// verification.
		this.de("BTN").addRule(R_EnableOffender.sharedInstance(), KernelEventConstants.DATA_CHANGED);
		this.ds("DEC").de("COD").addRule(new R_CtlCmpies(), KernelEventConstants.DATA_VERIFY);
		this.ds("IEP").de("COD").addRule(new R_CtlCmpies(), KernelEventConstants.DATA_VERIFY);
		this.ds("TRS").de("COD").addRule(new R_CtlCmpies(), KernelEventConstants.DATA_VERIFY);
		this.ds("CAR").de("COD").addRule(new R_CtlCmpies(), KernelEventConstants.DATA_VERIFY);
		this.de("REP").addRule(new R_CtlCmpies(), KernelEventConstants.DATA_VERIFY);
		this.de("UNK").addRule(new R_CtlUnknown(), KernelEventConstants.DATA_VERIFY);
		this.de("FCT").addRule(new R_CtlUnknown(), KernelEventConstants.DATA_VERIFY);
		// Any of OFE, NAM, SUR or GND triggers the same name check.
		this.de("OFE").addRule(new R_CtlName(), KernelEventConstants.DATA_VERIFY);
		this.de("NAM").addRule(new R_CtlName(), KernelEventConstants.DATA_VERIFY);
		this.de("SUR").addRule(new R_CtlName(), KernelEventConstants.DATA_VERIFY);
		this.de("GND").addRule(new R_CtlName(), KernelEventConstants.DATA_VERIFY);
		
        // DEC, TRS and IEP codes already carry R_CtlCmpies, so each runs two DATA_VERIFY rules.
        this.ds("DEC").de("COD").addRule(R_ChkDec.sharedInstance(), KernelEventConstants.DATA_VERIFY);
        this.ds("TRS").de("COD").addRule(R_ChkTrs.sharedInstance(), KernelEventConstants.DATA_VERIFY);
        this.ds("IEP").de("COD").addRule(R_ChkIep.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		this.de("BTH").addRule(R_ChkDate.sharedInstance(), KernelEventConstants.DATA_VERIFY);
        this.ds("DCI").de("ISS").addRule(R_ChkDate.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		this.ds("DCI").de("EXP").addRule(R_ChkDateExpiry.sharedInstance(), KernelEventConstants.DATA_VERIFY);
	}

	@Override
	public void define_DocumentRules(KDocumentInterface ent) {		
        this.ds("DEC").de("COD").setAttachedFinder("Dec","dec_code",lng("Declarant code"));
        this.ds("IEP").de("COD").setAttachedFinder("Cmp","cmp_code",lng("Company code"));
        this.ds("TRS").de("COD").setAttachedFinder("Prp","prp_code",lng("Principal code"));
        
        // The cast requires ent to be a D_Sor, or a ClassCastException is thrown. WDE is read from
        // it below, so that field must exist on the parent.
        D_Sor doc = (D_Sor)ent;
        // The Data array and the column-name array are paired by index and must keep the same
        // length; here FIL.DSC goes with FRD_DSC.
        this.ds("FIL").de("COD").addRule(KR_HTConnectorFactory.getHTConnectorRule(doc,"UN_FRD_TAB",0,"FRD_COD",
    			new Data[] { this.ds("FIL").de("DSC")},new String[]{"FRD_DSC"}), KernelEventConstants.DATA_VERIFY);
        
        this.ds("CAR").de("COD").addRule(KR_HTConnectorFactory.getHTConnectorRule(doc,"UN_CAR_TAB",0,"CAR_COD",
    			new Data[] { this.ds("CAR").de("NAM")},new String[]{"CAR_NAM"}), KernelEventConstants.DATA_VERIFY);
            
    	// getAttachedFinder() needs the finders set above in this method, so these lines must stay
    	// after setAttachedFinder. CAR has no finder and gets no historized rule.
    	this.ds("DEC").de("COD").getAttachedFinder().addRule(new R_Init_Finder_Historized(doc.de("WDE")));
    	this.ds("IEP").de("COD").getAttachedFinder().addRule(new R_Init_Finder_Historized(doc.de("WDE")));
    	this.ds("TRS").de("COD").getAttachedFinder().addRule(new R_Init_Finder_Historized(doc.de("WDE")));
	}
	
}
