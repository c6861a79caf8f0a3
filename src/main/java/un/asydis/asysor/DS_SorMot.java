package un.asydis.asysor;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.interfaces.KDocumentInterface;

/**
 * Numbered transport item. Rule paths such as ds("SEZ").ds("OFC").de("NAM") must match the names
 * declared in define_DataModel.
 */
public class DS_SorMot extends KNumberedSubDocument{

	private static final long serialVersionUID = 1L;

	public DS_SorMot(){
		super();
	}

	@Override
	public void define_DataModel() {
		add("OFF");
		add("BOL");//Bill of lading or CMR (R)
		add("MOD");//Mode of transport (R)(1 a)
		add("MOT");//Motive
		add("TRV");//From where TRV == PLC(Place) DEP == DEP(Departure) REG == Registration
		add("DEP");//Place of departure
		add("REG");//Registration Number (R)
		add("NBR");//Number of items
		add("INS");//Instruction


        // Field names are scoped per segment. this.de("REG") and this.de("NBR") in the rules bind
        // the top-level fields, not VHC.REG or DRV.NBR.
        DataSet  seg = this.seg("VHC");//Vehicle (R)(o 1)
        seg.add("IDT");//ID (R)
        seg.add("NAT");//Nationality (R)
        seg.add("NATT");//Nationality of trailer
        seg.add("GVW");//Gross Vehicle Weight
        seg.add("REG");//Registration of trailer
        seg.add("TRL");//Type of trailer
        
        seg = this.seg("DRV");//Driver (R)(o1)
        seg.add("NAM");//Full name
        seg.add("DAT");//Birthdate
        seg.add("PLC");//City or place
        seg.add("AFL");//Affiliation if input officer has intervenant's ID
        seg.add("AFL2");//    AFL.Affiliation if input officer does not have intervenants's ID
        seg.add("CTY");//Nationality
        seg.add("TYP");//Type of driver's license
        seg.add("NBR");//Number of driver's license (R)
        seg.add("ISS");//Date of issuance
        seg.add("EXP");//Expired
        
        
        seg = this.seg("SEZ");//Tie-upseal(o 1)
        seg.add("PLC");//Place or Number (R)
        seg.add("PL2");//Place or Number (R) Second column
        DataSet ofc = seg.seg("OFC");//Applied by
        ofc.add("COD");//Application Customs office or Sealer code
		ofc.add("NAM");//Office name
        seg.add("VAL");//Seal value (all situations)
		
        seg = this.seg("TRS");//Transit
        seg.add("NAT");//Nationality (R)
        seg.add("NUM");//Number (O)
        seg.add("ISO");//ISO code
        seg.add("ISC");//ISO country name
        seg.add("LIM");//Limit date
        seg.add("DTE");//Expiry date
	}

	@Override
	public boolean isEmpty() {
		// An item is empty whenever BOL is unset or only whitespace, even if every other field is
		// filled; other fields never count.
		if(this.de("BOL").getString("").trim().equals(""))
			return true;
		else 
			return false;
	}

	@Override
	public void define_ClientBusinessRule() {
		
		// The same office name field carries both the unit finder and the R_ChkSorId check.
		this.ds("SEZ").ds("OFC").de("NAM").setAttachedFinder("unit_binder","unit_field",lng("Customs units"));
		this.ds("SEZ").ds("OFC").de("NAM").addRule(R_ChkSorId.sharedInstance(), KernelEventConstants.DATA_VERIFY);

		// Each of the six fields gets its own R_ViewBol instance, all run on DATA_VERIFY.
		this.de("TRV").addRule(new R_ViewBol(), KernelEventConstants.DATA_VERIFY);
		this.de("DEP").addRule(new R_ViewBol(), KernelEventConstants.DATA_VERIFY);
		this.de("REG").addRule(new R_ViewBol(), KernelEventConstants.DATA_VERIFY);
		this.de("NBR").addRule(new R_ViewBol(), KernelEventConstants.DATA_VERIFY);
		this.de("OFF").addRule(new R_ViewBol(), KernelEventConstants.DATA_VERIFY);
		this.de("BOL").addRule(new R_ViewBol(), KernelEventConstants.DATA_VERIFY);
		
		this.ds("DRV").de("DAT").addRule(R_ChkDate.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		this.ds("DRV").de("ISS").addRule(R_ChkDate.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		// Licence expiry uses a driver-specific rule; transit DTE uses the general expiry rule.
		this.ds("DRV").de("EXP").addRule(R_ChkDateExpiryDriver.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		this.ds("TRS").de("DTE").addRule(R_ChkDateExpiry.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		}
	
	@Override
	public void define_DocumentRules(KDocumentInterface ent) {		
	}
	
    private static String lng(String s){
        return IntlObj.createMessage("un.asydis",s);
    }


}
