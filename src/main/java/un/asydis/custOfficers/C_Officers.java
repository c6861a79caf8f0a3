/*
 * Holds the shared constants of the officers document: status and operation texts, integer menu,
 * action and event ids, table and event names, and the short names of data fields and segments. As
 * interface fields they are implicitly public, static and final, so D_Officers, F_Officers and the
 * rules read them directly as C_Officers.X. D_Officers builds its data model from the field names,
 * the rules compare operation ids and names against the OI_ and OP_ values, and R_ChkUnit sends
 * CHK_UNIT as a server event id. Changing a value changes the key that each of these users works
 * with.
 */
package un.asydis.custOfficers;

/**
 * Stores the Officers constants <br>
 */

public interface C_Officers {

	/**
	 * Gender choices in display order, so index 0 is "Female" and index 1 is "Male"; final fixes
	 * only the array reference, not its elements.
	 */
	public static final String[] choiceGender = { "Female", "Male" };
	/**
	 * Report type choices, indexed 0 and 1 in the order shown.
	 */
	public static final String[] choiceReportType = { "Saisie 1", "Saisie 2" };
	//Status
	public static final String ST_POSTED = "Posted";
	/**
	 * Status texts. F_Officers colours finder result rows by matching the Posted, Registered and
	 * Deleted values, so changing one of them changes which rows get that colour.
	 */
	public static final String ST_REGISTERED = "Registered";
	public static final String ST_DELETED = "Deleted";
	public static final String ST_ARCHIVE = null;

	//Operation class
	public static final String OC_NEW = "New";
	/**
	 * Operation class names. OC_DELETE and OC_ARCHIVE carry the same text as OP_DELETE and
	 * OP_ARCHIVE, and OA_DELETE also holds "Delete", so a string match alone cannot tell which of
	 * these constants produced a value.
	 */
	public static final String OC_RETRIEVE = "Retrieve";
	public static final String OC_REGISTER = "Register";
	public static final String OC_DELETE = "Delete";
	public static final String OC_ARCHIVE = "Archive";

	//Operation name
	public static final String OP_VIEW = "View";
	/**
	 * Operation names are matched by text; R_ChkUnit compares the started operation's name with
	 * OP_VIEW and skips its server lookup when they are equal.
	 */
	public static final String OP_DESIGN = "Design";
	public static final String OP_POST = "Post";
	public static final String OP_CREATE = "Create";
	public static final String OP_AMEND = "Amend";
	public static final String OP_DELETE = "Delete";
	public static final String OP_REGISTER = "Register";
	public static final String OP_AMEND_POSTED = "Amend Posted";
	public static final String OP_REGISTER_POSTED = "Register Posted";
	public static final String OP_DELETE_POSTED = "Delete Posted";
	public static final String OP_FULL_AMEND_REGISTERED = "Full Amend Registered";
	public static final String OP_RESTRICTED_AMEND_REGISTERED = "Restricted Amend Registered";
	public static final String OP_DELETE_REGISTERED = "Delete Registered";
	public static final String OP_DIRECT_REGISTER_POSTED = "Direct Register Posted";
	public static final String OP_DIRECT_DELETE_POSTED = "Direct Delete Posted";
	public static final String OP_DIRECT_DELETE_REGISTERED = "Direct Delete Registered";
	public static final String OP_ARCHIVE = "Archive";
	public static final String OP_LOCK = "Lock";
	public static final String OP_UNLOCK = "Unlock";
	public static final String OP_PRINT = "Print";
	public static final String OP_FIND_POSTED = "Find Posted";
	public static final String OP_FIND_REGISTERED = "Find Registered";
	public static final String OP_FIND_SWISS = "Find Swiss enterprise";
	public static final String OP_FIND_BY_NUMBER = "Find by number";

	//Menu item ID
	public static final int OI_POST = 0x101;
	/**
	 * Menu item ids increase by one from 0x101 (OI_POST) to 0x114 (OI_DELETE), with no gap.
	 * R_Final_Action compares operation.getID() with OI_REGISTER, OI_REGISTER_POSTED,
	 * OI_FULL_AMEND_REGISTERED, OI_RESTRICTED_AMEND_REGISTERED and OI_DIRECT_REGISTER_POSTED, so
	 * these five values decide when the address check runs.
	 */
	public static final int OI_REGISTER = 0x102;
	public static final int OI_AMEND_POSTED = 0x103;
	public static final int OI_REGISTER_POSTED = 0x104;
	public static final int OI_DELETE_POSTED = 0x105;
	public static final int OI_FULL_AMEND_REGISTERED = 0x106;
	public static final int OI_RESTRICTED_AMEND_REGISTERED = 0x107;
	public static final int OI_DELETE_REGISTERED = 0x108;
	public static final int OI_DIRECT_REGISTER_POSTED = 0x109;
	public static final int OI_DIRECT_DELETE_POSTED = 0x10A;
	public static final int OI_DIRECT_DELETE_REGISTERED = 0x10B;
	public static final int OI_ARCHIVE = 0x10C;
	public static final int OI_PRINT = 0x10D;
	public static final int OI_FIND_POSTED = 0x10E;
	public static final int OI_FIND_REGISTERED = 0x10F;
	public static final int OI_FIND_SWISS = 0x110;
	public static final int OI_FIND_BY_NUMBER = 0x111;
	/**
	 * The plain amend, create and delete items take the last three values of the run, 0x112 to
	 * 0x114, after the find items.
	 */
	public static final int OI_AMEND = 0x112;
	public static final int OI_CREATE = 0x113;
	public static final int OI_DELETE = 0x114;

	// segment finder event id + client application Custom
	public static final String RNK_TAB = "UN_RNK_TAB";
	/**
	 * Each table name is paired with its event name: D_Officers passes RNK_TAB with RNK_TAB_EVENT
	 * and FCT_TAB with FCT_TAB_EVENT to defineHistorizedTable, and passes the table names alone to
	 * KR_HTSetDateFactory for the rules on WDE.
	 */
	public static final String RNK_TAB_EVENT = "RNK_TAB_EVENT";
	public static final int RNK_LOAD = 0x415;

	public static final String FCT_TAB = "UN_FCT_TAB";
	public static final String FCT_TAB_EVENT = "FCT_TAB_EVENT";
	public static final int FCT_LOAD = 0x416;

	public static final String OA_VALIDATE = "Validate";
	public static final String OA_DELETE = "Delete";

	/**
	 * The CHK_ and DO_ ids together fill 0x7F5 to 0x7FD without a gap: CHK_NBR, then DO_ARCHIVE to
	 * DO_TEST at 0x7F6 to 0x7FA, then CHK_USR, CHK_USERNAME and CHK_UNIT. R_ChkUnit sends CHK_UNIT
	 * through applyMiddleEvent and reads the unit code from the result.
	 */
	public static final int CHK_NBR = 0x7F5;
	public static final int CHK_USR = 0x7FB;
	public static final int CHK_USERNAME = 0x7FC;
	public static final int CHK_UNIT = 0x7FD;
	public static final int DO_ARCHIVE = 0x7F6;
	public static final int DO_SELECT = 0x7F7;
	public static final int DO_REGISTER = 0x7F8;
	public static final int DO_LISTEN = 0x7F9;
	public static final int DO_TEST = 0x7FA;

	//Recipient
	public static final int REC_DAT = 0x2482;
	public static final int REC_TMZ = 0x2483;

	// Menu New Goods Code
	public static final int MEN_GDS_NEW = 0x401;
	// Action New Goods Code
	public static final int ACT_GDS_NEW = 0x402;
	// Menu Delete Goods Code
	public static final int MEN_GDS_DEL = 0x403;
	// Action Delete Goods Code
	public static final int ACT_GDS_DEL = 0x404;
	// Menu New Means Of Transport
	public static final int MEN_MOT_NEW = 0x7E9;
	// Action New Means Of Transport
	public static final int ACT_MOT_NEW = 0x7EA;
	// Menu Delete Means Of Transport
	public static final int MEN_MOT_DEL = 0x7EB;
	// Action Delete Means Of Transport
	public static final int ACT_MOT_DEL = 0x7EC;
	// Menu New Attached Official Document
	public static final int MEN_AUT_NEW = 0xBD1;
	// Action New Attached Official Document
	public static final int ACT_AUT_NEW = 0xBD2;
	// Menu Delete Attached Official Document
	public static final int MEN_AUT_DEL = 0xBD3;
	// Action Delete Attached Official Document
	public static final int ACT_AUT_DEL = 0xBD4;
	// Menu New Official Document
	public static final int MEN_OFE_NEW = 0xFB9;
	// Action New Official Document
	public static final int ACT_OFE_NEW = 0xFBA;
	// Menu Delete Official Document
	public static final int MEN_OFE_DEL = 0xFBB;
	// Action Delete Official Document
	public static final int ACT_OFE_DEL = 0xFBC;

	// Menu New Transport document
	public static final int MEN_GEN_NEW = 0x13A1;
	// Action New Transport document
	public static final int ACT_GEN_NEW = 0x13A2;
	// Menu Delete Transport document
	public static final int MEN_GEN_DEL = 0x13A3;
	// Action Delete Transport document
	public static final int ACT_GEN_DEL = 0x13A4;

	// Action Add Incoming Document
	public static final int ADD_INC = 0x13A5;

	/**
	 * Checked across this interface, every int id is distinct; the print and export ids 0x405 to
	 * 0x408 follow directly after the goods ids 0x401 to 0x404.
	 */
	public static final int DO_PRINT = 0x405; // normal print
	public static final int DO_PRINTALT = 0x406; // alternate print (duplicate, als Zweitausdruck, etc)
	public static final int DO_PDF = 0x407; // export to file in pdf format
	public static final int DO_PDF_WYSIWYG = 0x408; // export to file in pdf format (wysiwyg)

	//handle currency endpoint
	public static final String CUR_TAB = "CUR_TAB";
	/**
	 * CUR_LOAD is 0x4A1 and LNG_LOAD is 0x4A3, so 0x4A2 lies between them, unused by this
	 * interface.
	 */
	public static final int CUR_LOAD = 0x4A1;
	public static final String LNG_TAB = "LNG_TAB";
	public static final int LNG_LOAD = 0x4A3;

	// movements of XML import event id
	public static final int IMP_XML = 0x52C;
	/**
	 * Each import or export id is paired with a display text; the import ids are 0x52C and 0x52D,
	 * and the export ids run from 0x536 to 0x538.
	 */
	public static final String IMP_XML_NAM = "Custom import from XML file";

	// full import of XML import event id
	public static final int IMP_XML_FUL = 0x52D;
	public static final String IMP_XML_FUL_NAM = "Kernel import from XML file";

	// movements of XML export event id
	public static final int EXP_XML = 0x536;
	public static final String EXP_XML_NAM = "Custom export to XML file";

	// movements of XML export to clipboard event id
	public static final int EXP_XML_CLB = 0x537;
	public static final String EXP_XML_CLB_NAM = "Custom export to clipboard in XML format";

	// full export of XML export event id
	public static final int EXP_XML_FUL = 0x538;
	public static final String EXP_XML_FUL_NAM = "Kernel export to XML file";

	// constant names
	public static final String INSTANCE_ID = "InstanceId";
	/**
	 * From ACT onward each constant holds its own identifier as text, unlike INSTANCE_ID, whose
	 * text is "InstanceId". D_Officers uses these texts as field and segment names; one name can
	 * occur in several segments, as NAM does at top level and in GRD and UNT, but the rules find
	 * fields only by these exact texts.
	 */
	public static final String ACT = "ACT";
	public static final String ASG = "ASG";
	public static final String ADD = "ADD";
	public static final String ADL = "ADL";
	public static final String AMT = "AMT";
	public static final String BRK = "BRK";
	public static final String CAP = "CAP";
	public static final String CEL = "CEL";
	public static final String CIT = "CIT";
	public static final String COD = "COD";
	public static final String CMP = "CMP";
	public static final String GDS = "GDS";
	public static final String CTY = "CTY";
	public static final String CUR = "CUR";
	public static final String DCE = "DCE";
	/**
	 * DES and HSC are the two fields D_Officers.fill copies from one data set to another.
	 */
	public static final String DES = "DES";
	public static final String EMP = "EMP";
	public static final String FST = "FST";
	public static final String FAX = "FAX";
	public static final String FCT = "FCT";
	public static final String FRE = "FRE";
	public static final String GSM = "GSM";
	public static final String GRD = "GRD";
	/**
	 * IDE names the segment holding ADD, ZIP and CIT, which R_Final_Action requires before a
	 * register or amend-registered operation is sent.
	 */
	public static final String IDE = "IDE";
	public static final String LNG = "LNG";
	public static final String LND = "LND";
	public static final String LOG = "LOG";
	public static final String MAL = "MAL";
	public static final String NAM = "NAM";
	public static final String NET = "NET";
	public static final String GRS = "GRS";
	/**
	 * NBR, NAM, FST and USR are the top-level fields D_Officers makes mandatory on DATA_VERIFY;
	 * NBR, NAM and USR are also finder search and view columns.
	 */
	public static final String NBR = "NBR";
	public static final String PIC = "PIC";
	public static final String PHN = "PHN";
	public static final String ZIP = "ZIP";
	public static final String TEL = "TEL";
	public static final String TLE = "TLE";
	/**
	 * TMP and TMP2 are the only names D_Officers declares through tmp() rather than add().
	 */
	public static final String TMP = "TMP";
	public static final String TMZ = "TMZ";
	public static final String TUR = "TUR";
	public static final String VAT = "VAT";
	/**
	 * WDE carries the two date rules for the FCT_TAB and RNK_TAB historized tables.
	 */
	public static final String WDE = "WDE";
	public static final String WWW = "WWW";
	public static final String AGT = "AGT";
	public static final String AUT = "AUT";
	public static final String TAX = "TAX";
	public static final String REC = "REC";
	public static final String CMT = "CMT";
	public static final String DSC = "DSC";
	public static final String DID = "DID";
	public static final String MAD = "MAD";
	public static final String SND = "SND";
	public static final String ISS = "ISS";
	public static final String EXP = "EXP";
	public static final String CUS = "CUS";
	public static final String INC = "INC";
	public static final String FIL = "FIL";
	public static final String DAT = "DAT";
	public static final String INP = "INP";
	public static final String MOT = "MOT";
	public static final String FAT = "FAT";
	public static final String OFE = "OFE";
	public static final String PLC = "PLC";
	public static final String PL2 = "PL2";
	public static final String REF = "REF";
	public static final String TYP = "TYP";
	public static final String CIN = "CIN";
	public static final String NSS = "NSS";
	public static final String DCI = "DCI";
	public static final String VAL = "VAL";
	public static final String ADM = "ADM";
	public static final String DIS = "DIS";
	public static final String ACC = "ACC";
	public static final String HSC = "HSC";
	public static final String ORG = "ORG";
	public static final String PRV = "PRV";
	/**
	 * UNT names the segment whose NAM field has the unit finder, the mandatory rules and
	 * R_ChkUnit, and whose COD field R_ChkUnit fills with the code returned by the server.
	 */
	public static final String UNT = "UNT";
	public static final String QTY = "QTY";
	public static final String WGT = "WGT";
	public static final String REQ = "REQ";
	public static final String DED = "DED";
	public static final String HSD = "HSD";
	public static final String TXD = "TXD";
	public static final String TXR = "TXR";
	public static final String FOB = "FOB";
	public static final String INV = "INV";
	public static final String NMU = "NMU";
	public static final String SUR = "SUR";
	public static final String ADR = "ADR";
	public static final String ADR2 = "ADR2";
	public static final String GND = "GND";
	public static final String BTH = "BTH";
	public static final String NAT = "NAT";
	public static final String JOB = "JOB";
	public static final String INT = "INT";
	public static final String CTX = "CTX";
	public static final String INF = "INF";
	public static final String CNT = "CNT";
	public static final String USR = "USR";
	public static final String TMP2 = "TMP2";
	public static final String DEC = "DEC";
	public static final String CAR = "CAR";
	public static final String TRS = "TRS";
	public static final String IEP = "IEP";
	public static final String TIT = "TIT";
	public static final String PRS = "PRS";
	public static final String BOL = "BOL";
	public static final String MOD = "MOD";
	public static final String VHC = "VHC";
	public static final String IDT = "IDT";
	public static final String GVW = "GVW";
	public static final String REG = "REG";
	public static final String DRV = "DRV";
	public static final String AFL = "AFL";
	public static final String OFF = "OFF";
	public static final String SIG = "SIG";
	public static final String REP = "REP";

}
