/*
 * Holds the shared constants for the SOR module: state names (ST_), event names (OC_), menu and
 * toolbar labels (OP_) with their icon codes (OI_), numeric relationship and menu codes, finder
 * table connectors, and the short codes used to name segments and fields. Being interface fields,
 * all of them are implicitly public static final, whether or not they are marked final. The DS_
 * sub-document classes pass the three-letter codes to DataSet.seg and add to build their data
 * trees. The FRD_ connector name is handed to a connector rule in DS_SorGds. Numeric codes are not
 * unique across groups, so the group they are read in decides what a value means.
 */
package un.asydis.asysor;

//========================================================
//SYSTEM
//--------------------------------------------------------
//Official/Contrebandier/Pv/Celnet
//--------------------------------------------------------
// SYSTEM CONSTANT 
//-----------------------------------------
// DE: Definition
// EN: Definition
// NO: Definisjon
// FR: Definition
//========================================================
public interface C_Sor 
    {
		//===================================================================================
		// STATE CONSTANT VALUES (STRING)
		//===================================================================================
		int    SCL_GET_PAYABLE_DOCUMENT                   = 1468;
		/**
		 * The section heading speaks of string values, but these three are int codes (1468, 1469,
		 * 1470); the string state names start below.
		 */
		int    SCL_GET_DEPOSIT_PAYABLE_DOCUMENT           = 1469;
		int    SCL_GET_DEPOSIT_REFUNDABLE_DOCUMENT        = 1470;
	
	
          /**
           * State names are plain display strings. ST_FINE has the same text as OC_FINE ("Fine"),
           * so comparing a string alone cannot tell a state from an event.
           */
          final  String    ST_STORED         = "Stored";
          final  String    ST_REGISTERED     = "Registered";
          final  String    ST_DELETED        = "Deleted";
          final  String    ST_CANCELLED      = "Cancelled";
          final  String    ST_VALIDATED      = "Validated";
          final  String    ST_ACCEPTED       = "Accepted";
          final  String    ST_REJECTED       = "Rejected";
          final  String    ST_CLOSED         = "Closed";
          final  String    ST_JUDICIAL       = "Judicial";
          final  String    ST_FINE	       	= "Fine";
          final  String    ST_FINE_FINAL     = "Final Fine";
          final  String    ST_PAID	        = "Paid";
          final  String    ST_DISPUTED	    = "Disputed";
          final  String    ST_MITIGATED	    = "Mitigated";

          
          
         //Event Section
         //=============================
          final  String      OC_NEW = "New";
          /**
           * Event names often share text with OP_ labels, but not always exactly. OC_CLOSEJ is
           * "Close Judicial" and OP_CLOSE_JUDICIAL is "Close judicial", so String.equals between
           * them is false. OC_VALIDATE is "Validation" while OP_VALIDATE is "Validate". OC_PAY and
           * OC_REJECT are declared further down.
           */
          final  String      OC_RETRIEVE = "Retrieve";
          final  String      OC_CLOSE = "Close";
          final  String      OC_CLOSEJ = "Close Judicial";
          final  String      OC_DELETE = "Delete";
          final  String      OC_FINE = "Fine";
          final  String      OC_VALIDATE = "Validation";
          final  String      OC_DISPUTE = "Dispute";
          final  String      OC_PAY_DEP = "Deposite Payment";

          
         //====MENU AND TOOLBAR OPTION: DATA OPERATIONS
         final String OP_VIEW       	="View";
         /**
          * Operation labels are shown as text, and the value is not always the name: OP_TRANSFER
          * reads "Mitigate". Every OP_ constant except OP_LOCK and OP_UNLOCK has an OI_ icon code
          * of the same suffix.
          */
         final String OP_DESIGN    		="Design";
         final String OP_STORE     		="Store";
         final String OP_VALIDATE  		="Validate";
         final String OP_MODIFY         ="Modify";
         /**
          * The value begins with a space. It is therefore not equal to OC_DELETE ("Delete") unless
          * one side is trimmed first.
          */
         final String OP_DELETE         =" Delete";
         final String OP_CANCEL         ="Cancel";  
         final String OP_REGISTER       ="Register";  
         final String OP_REGISTER_STORED   ="Register stored"; 
         final String OP_ACCEPT    		="Accept";
         final String OP_REJECT    		="Reject";
         final String OP_PAY        	="Pay";   
         final String OP_PROPOSE 	    ="Propose";	
         final String OP_PROPOSE_FINE	="Propose fine";
         final String OP_PROPOSE_FINAL  ="Propose final";
         final String OP_TRANSFER 	    ="Mitigate";
         final String OP_CLOSE 		    ="Close";
         final String OP_JUDICIAL 		="To judicial";
         final String OP_CLOSE_JUDICIAL ="Close judicial";
         final String OP_DISPUTE 		="Dispute";
         /**
          * Same text as OC_PAY_DEP ("Deposite Payment"), so this label and that event compare
          * equal.
          */
         final String OP_PAY_DEP        ="Deposite Payment";
         final String OP_REFUND_DEP     ="Deposite Refund";
         final String OP_VALIDATE_STORE ="Validate Stored";
         final String OP_POST_VALIDATE ="Post Validate";
         /**
          * Lock and unlock have no OI_ icon code, unlike the other 24 operations.
          */
         final String OP_LOCK          =  "Lock";
         final String OP_UNLOCK        =  "Unlock";        

         

        //====MENU-TOOLBAR OPTION ICONS
        final int OI_VIEW       	=0x0101;
        /**
         * Icon codes form one unbroken run. 0x0101 is 257 and 0x0109 (OI_CLOSE) is 265, and the
         * decimal values from 266 carry on without a gap up to OI_REFUND_DEP at 280. The 24 codes
         * therefore cover 257 to 280, and a new icon would take 281.
         */
        final int OI_DESIGN    		=0x0102;
        final int OI_STORE     		=0x0103;
        final int OI_VALIDATE  		=0x0104;
        final int OI_MODIFY 		=0x0105;
        final int OI_DELETE 		=0x0106;
        final int OI_CANCEL 		=0x0107;
        final int OI_REGISTER 		=0x0108;
        final int OI_CLOSE          =0x0109;
        /**
         * The sequence switches from hex to decimal here. 266 is 0x010A, directly after OI_CLOSE.
         */
        final int OI_REGISTER_STORED= 266;
        final int OI_ACCEPT         =267;
        final int OI_REJECT         =268;
        final int OI_PAY            =269;
        final int OI_PROPOSE        =270;
        final int OI_PROPOSE_FINE   =271;
        final int OI_PROPOSE_FINAL  =272;
        final int OI_TRANSFER       =273;
        final int OI_JUDICIAL       =274;
        final int OI_CLOSE_JUDICIAL =275;
        final int OI_DISPUTE        =276;
        final int OI_PAY_DEP        =277;
        final int OI_VALIDATE_STORE =278;
        final int OI_POST_VALIDATE =   279;
        final int OI_REFUND_DEP =   280;

         
         
        //Relationship Section
        //=====================================
        int CHK_REF      = 2037;
        /**
         * CHK_REF stands alone at 2037, and the DO_ codes continue from it at 2038. The codes from
         * CHK_TAR run without a gap from 6037 to 6045.
         */
        int CHK_TAR      = 6037;
        int CHK_SAD      = 6038;
        int VIEW_SAD     = 6039;
        int SET_VISIBLE_BTN = 6040;
        int CHK_OFC      = 6041;
        int CHK_DEC      = 6042;
        int CHK_TRS      = 6043;
        int CHK_IEP      = 6044;
        int GET_OFF_AMT  = 6045;
        
        
        /**
         * Five consecutive codes, 2038 to 2042, followed by the 9346 to 9348 data-recovery codes.
         */
        int DO_ARCHIVE   = 2038;
        int SET_UNIT     = 2039;
        int DO_REGISTER  = 2040;
        int DO_LISTEN    = 2041;
        int DO_TEST      = 2042;
		int REC_DAT      = 9346;   // recover the data from the first level (DEC.SAD)
		int REC_TMZ      = 9347;   // recover the time from the DEC.SAD node
		int GENERATE_REF_NBR = 9348;   // generate the reference SOR number
        
        
        //==========GOODS MENU-ToolBAR
        final int MEN_GDS_NEW = 1025;
        /**
         * Each menu block follows one pattern on a base of thousands: MEN_ and ACT_ for "new" at
         * x025 and x026, and for "delete" at x027 and x028. Goods is base 1000, motor 2000,
         * automation 3000, offence 4000 and the general block 5000. GDS_INC_NEW extends the goods
         * block to 1029.
         */
        final int ACT_GDS_NEW = 1026;
        final int MEN_GDS_DEL = 1027;
        final int ACT_GDS_DEL = 1028;
        final int GDS_INC_NEW = 1029;
        
        
        //==========MOTOR MENU-ToolBAR
        final int MEN_MOT_NEW = 2025;
        final int ACT_MOT_NEW = 2026;
        final int MEN_MOT_DEL = 2027;
        final int ACT_MOT_DEL = 2028;
        
        //==========AUTOMATION MENU-ToolBAR
        final int MEN_AUT_NEW = 3025;
        final int ACT_AUT_NEW = 3026;
        final int MEN_AUT_DEL = 3027;
        final int ACT_AUT_DEL = 3028;
     

        
        //==========OFENCE MENU-ToolBAR
        final int MEN_OFE_NEW = 4025;
        final int ACT_OFE_NEW = 4026;
        final int MEN_OFE_DEL = 4027;
        final int ACT_OFE_DEL = 4028;

	    /**
	     * This general block continues into ADD_INC (5029), then the bill-of-lading and unit
	     * codes, running unbroken up to 5033.
	     */
	    final int MEN_GEN_NEW = 5025;
	     final int ACT_GEN_NEW = 5026;
	     final int MEN_GEN_DEL = 5027;
	     final int ACT_GEN_DEL = 5028;
	     final int ADD_INC     = 5029;

	     //----------- Bill Of Lading
	     final int VIEW_BOL    = 5030;
	     /**
	      * Follows VIEW_BOL at 5031, and the unit codes after it take 5032 and 5033.
	      */
	     final int GET_BOL_KEYS =5031;
	     //----------------------
	     final int GET_UNITUSER  =5032;
	     final int GET_UNIT_H    =5033;
         
           
        //others constants
     	// specific printing menu options and event
     	final int DO_PRINT    = 1029;
     	/**
     	 * The print codes overlap other groups. DO_PRINT has the same value as GDS_INC_NEW (1029),
     	 * and DO_PRINTALT the same as SR_OFFSET (1030).
     	 */
     	final int DO_PRINTALT = 1030;
     	final int DO_PDF = 1031;
     	final int DO_PDF_WYSIWYG = 1032;
         
         //finders connector

     	final String PLC_TAB       = "UN_PLC_TAB";
     	/**
     	 * Each finder connector is a triple: a table name with the UN_ prefix, an event key, and a
     	 * load code. DS_SorGds passes FRD_TAB to KR_HTConnectorFactory.getHTConnectorRule together
     	 * with the column names FRD_COD and FRD_DSC.
     	 */
     	final String PLC_TAB_EVENT = "PLC_TAB_EVENT";
     	final int  PLC_LOAD      	= 1045;
     	
     	/**
     	 * The load codes run 1045 to 1056 in declaration order from PLC onward.
     	 */
     	final String FRD_TAB       = "UN_FRD_TAB";
     	final String FRD_TAB_EVENT = "FRD_TAB_EVENT";
     	final int  FRD_LOAD      	= 1046;

     	
     	final String FCT_TAB             = "UN_FCT_TAB";
     	final String FCT_TAB_EVENT       = "FCT_TAB_EVENT";
     	final int  FCT_LOAD      = 1047;

     	final String DEP_TAB             = "UN_DEP_TAB";
     	final String DEP_TAB_EVENT       = "DEP_TAB_EVENT";
     	final int  DEP_LOAD      = 1048;
     	
     	final String CTY_TAB             = "UN_CTY_TAB";
     	final String CTY_TAB_EVENT       = "CTY_TAB_EVENT";
     	final int  CTY_LOAD              = 1049;
         
     	final String UOM_TAB             = "UN_UOM_TAB";
     	final String UOM_TAB_EVENT       = "UOM_TAB_EVENT";
     	final int  UOM_LOAD              = 1050;
    	
     	final String CUR_TAB             = "UN_CUR_TAB";
     	final String CUR_TAB_EVENT       = "CUR_TAB_EVENT";
     	final int  CUR_LOAD              = 1051;

        
     	final String CUO_TAB             = "UN_CUO_TAB";
     	final String CUO_TAB_EVENT       = "CUO_TAB_EVENT";
     	final int  CUO_LOAD              = 1052;
    	 
     	final String CAR_TAB             = "UN_CAR_TAB";
     	final String CAR_TAB_EVENT       = "CAR_TAB_EVENT";
     	final int  CAR_LOAD              = 1053;
        
     	final String IDE_TAB             = "UN_IDE_TAB";
     	final String IDE_TAB_EVENT       = "IDE_TAB_EVENT";
     	final int  IDE_LOAD              = 1054;

     	
     	final String OFE_TAB             = "UN_OFE_TAB";
     	final String OFE_TAB_EVENT       = "OFE_TAB_EVENT";
     	final int  OFE_LOAD              = 1055;

     	
     	final String ADM_TAB             = "UN_ADM_TAB";
     	final String ADM_TAB_EVENT       = "ADM_TAB_EVENT";
     	final int  ADM_LOAD              = 1056;

     	
     	final String MOT_TAB             = "UN_MOT_TAB";
     	final String MOT_TAB_EVENT       = "MOT_TAB_EVENT";
     	/**
     	 * The load codes skip 1057 here, and PEN_LOAD skips 1059 to 1061. No constant in this
     	 * interface uses those values.
     	 */
     	final int  MOT_LOAD              = 1058;

     	
     	final String PEN_TAB             = "UN_PEN_TAB";
     	final String PEN_TAB_EVENT       = "PEN_TAB_EVENT";
     	final int  PEN_LOAD              = 1062;

     	
     	final String ACTMAT_TAB             = "UN_ACTMAT_TAB";
     	final String ACTMAT_TAB_EVENT       = "ACTMAT_TAB_EVENT";
     	final int  ACTMAT_LOAD              = 1063;

     	
     	final String FIN_TAB             = "UN_FIN_TAB";
     	final String FIN_TAB_EVENT       = "FIN_TAB_EVENT";
     	final int  FIN_LOAD              = 1064;

     	
     	final String FINTRS_TAB             = "UN_FINTRS_TAB";
     	final String FINTRS_TAB_EVENT       = "FINTRS_TAB_EVENT";
     	final int  FINTRS_LOAD              = 1065;
     	
     	/**
     	 * Further short codes used as field or segment names; TXT is added as a field by
     	 * DS_SorGdsIncident.
     	 */
     	final String TXT                   = "TXT";
     	final String TMP_INF               = "TMP_INF";
     	final String FST                   = "FST";
     	final String GRD                   = "GRD";
     	
     	
    	/**
    	 * Offence codes run 8024 to 8028 and officer codes 8029 to 8032. The print codes continue
    	 * at 8033 to 8035, and PRINT_NOTICE ends the run at 8036.
    	 */
    	final int ADD_OFFENCE= 8024;
    	final int UPD_OFFENCE= 8025;
    	final int CHK_OFFENCE= 8026;
    	final int VIEW_OFFENCE= 8027;
    	final int GET_OFFENCE= 8028;
    	
    	final int ADD_OFFICER= 8029;
    	final int UPD_OFFICER= 8030;
    	final int VIEW_OFFICER= 8031;
    	final int GET_OFFICER= 8032;
    	
    	final int PRRINT_PVS= 8033;
    	final int PRRINT_PVS_S_SIDE= 8034;
    	final int PRRINT_PVS_EOT= 8035;
        /**
         * A string constant placed among the int print codes; its value equals its name.
         */
        final String PDF = "PDF";
        final int PRINT_NOTICE = 8036;

        /**
         * Unlike the other tables, this name has no UN_ prefix and no matching event key.
         */
        final String LNG_TAB                  = "LNG_TAB";
        final int LNG_LOAD                    = 1187;
        
        /**
         * Each import and export code is paired with the display name declared right after it.
         * Imports take 1324 and 1325, exports 1334 to 1336.
         */
        final int IMP_XML = 1324;
        final String IMP_XML_NAM = "Custom import from XML file";
        final int IMP_XML_FUL = 1325;
        final String IMP_XML_FUL_NAM = "Kernel import from XML file";
        
        final int EXP_XML = 1334;
        final String EXP_XML_NAM = "Custom export to XML file";
        final int EXP_XML_CLB = 1335;
        final String EXP_XML_CLB_NAM = "Custom export to clipboard in XML format";
        final int EXP_XML_FUL = 1336;
        final String EXP_XML_FUL_NAM = "Kernel export to XML file";
        
        /**
         * Key name for an instance identifier; its value differs from the constant name.
         */
        String INSTANCE_ID = "InstanceId";

        
        
        /**
         * Segment and field codes. Each value equals its constant name, and the DS_ classes pass
         * them as names to seg and add. The same code can be used at several levels: CUS is both a
         * field of DEC.SAD and of DEC itself in DS_SorGds, and these are distinct fields.
         */
        final String    ACT         =  "ACT";
        final String    ADD         =  "ADD";
        final String    ADL         =  "ADL";
        final String    AMT         =  "AMT";
        final String    BRK         =  "BRK";
        final String    CAP         =  "CAP";
        final String    CIT         =  "CIT";
        final String    CMP         =  "CMP";
        final String    COD         =  "COD";
        final String    CUO         =  "CUO";
        final String    FLP1        =  "FLP1";
        final String    FLP2        =  "FLP2";
        final String    FCT         =  "FCT";
        final String    GDS         =  "GDS";
        final String	CTY     	= "CTY";
        final String	CUR     	= "CUR";
        final String	DCE     	= "DCE";
        final String	DES     	= "DES";
        final String	EMP     	= "EMP";
        final String	FAX     	= "FAX";
        final String	FRE     	= "FRE";
        final String	GSM     	= "GSM";
        final String	IDE     	= "IDE";
        final String	LNG     	= "LNG";
	    final String	BTN     	= "BTN";
        final String	LOG     	= "LOG";
        final String	NAM     	= "NAM";
        final String	JUG     	= "JUG";
        final String	JGD     	= "JGD";
        final String	NET     	= "NET";
        final String	OFC     	= "OFC";
        final String	GRS     	= "GRS";
        final String	NBR     	= "NBR";
        final String	SER     	= "SER";
        final String	PIC     	= "PIC";
        final String	ZIP     	= "ZIP";
        final String	TEL     	= "TEL";
        final String	TLE     	= "TLE";
        final String	TMP			= "TMP";	
        final String	TMZ     	= "TMZ";
        final String	TUR     	= "TUR";
        final String	VAT     	= "VAT";
        final String	WDE     	= "WDE";
        final String	DCU     	= "DCU";
        final String	WWW     	= "WWW";
        
        /**
         * Further codes. SAD, ITM and INS name the declaration reference segment and two of its
         * fields in DS_SorGds.
         */
        final String AGT    ="AGT";
        final String AUT    ="AUT";
        final String SAD    ="SAD";
        final String ITM     = "ITM";
        final String INS     = "INS";
        final String BRN     = "BRN";
        final String TAX     ="TAX";
        
        
        /**
         * REC names the second goods segment in DS_SorGds, which mirrors DEC field for field. DSC
         * and CMT are description and comment fields in several sub-documents.
         */
        final String REC     ="REC";
        final String CMT     ="CMT";
        final String DSC     ="DSC";
        final String DSC1    ="DSC1";
        final String DSC2    ="DSC2";
        final String DSC3    ="DSC3";
        final String DID     = "DID";
        final String MAD    = "MAD";
        final String SND    = "SND";
        final String ISS    = "ISS";
        final String EXP    = "EXP";
        final String CUS    = "CUS";
        final String INC     = "INC";
        final String FIL     = "FIL";
        final String DAT    ="DAT";
        final String DATO = "DATO";
        final String BEG    = "BEG";
        final String END    = "END";
        final String INP     = "INP";
        final String MOT     = "MOT";
        final String FAT     = "FAT";
        final String OFE     = "OFE";
        final String UNK    = "UNK";
        final String PLC       ="PLC";
        final String PL2       ="PL2";
        final String REF    ="REF";
	    final String TYP=   "TYP";    
        final String CIN     = "CIN";
        final String NSS     = "NSS";
        final String DCI     = "DCI";
        final String VAL    = "VAL";
        final String ADM     = "ADM";
        final String HSC    = "HSC";
        final String ORG    = "ORG";
        final String PRV    = "PRV";
        final String UNT    = "UNT";
        final String QTY     = "QTY";
        final String WGT    = "WGT";
        
        /**
         * These codes follow the same rule: the string value is the constant name.
         */
        final String REQ    = "REQ";
        //--------------- PAYMENT SEGMENT
        final String DED    = "DED";
        /**
         * HSD, TXD and TXR, like DED above, make up the payment segment codes.
         */
        final String HSD     ="HSD";
        final String TXD     ="TXD";
        final String TXR     ="TXR";
        //------------ INVOICE FINANCIAL
        final String FOB     ="FOB";  
        final String INV     ="INV";
        final String NMU     ="NMU";
        final String SUR    ="SUR";        
        final String ADR     ="ADR";
        final String ADR2     ="ADR2";
         
        
        /**
         * More field codes. INC_OFE is the only one with an underscore.
         */
        final String TRB    ="TRB";
        final String GND    ="GND";
        final String BTH    ="BTH";
        final String NAT    ="NAT";
        final String NATT    ="NATT";
        final String IGN    ="IGN";
        final String JDC    ="JDC";
        final String JOB    ="JOB";
        final String INT     = "INT";
        final String ITV     = "ITV";
        final String INTRV     = "INTRV";
        final String CTX    = "CTX";
        final String INF    = "INF";
        final String CNT    = "CNT";
        final String USR     = "USR";
        final String DEC     ="DEC";
        final String CAR     ="CAR";
        final String INC_OFE    ="INC_OFE";
        final String TRS     ="TRS";
        final String IEP     ="IEP";
        final String TIT    ="TIT";
        final String BOL    ="BOL";
        final String MOD     ="MOD";
        final String VHC    ="VHC";
        final String IDT    ="IDT";
        final String GVW    ="GVW";
        final String REG     ="REG";
        final String TRL    ="TRL";
        final String DRV    ="DRV";
        final String AFL     = "AFL";   
        final String AFL2    ="AFL2";
        final String OFF    ="OFF";
        final String SIG    ="SIG";
        final String REP    ="REP";
        final String SEZ    ="SEZ";
        final String TRV     ="TRV";
        final String DEP     = "DEP";
        final String OTH    ="OTH";
        final String NUM    ="NUM";
        final String ISO    ="ISO";
        final String ISC    ="ISC";
        final String LIM    ="LIM";
        final String DTE    = "DTE";
        final String GRP    ="GRP";
        final String LV1    ="LV1";
        final String LV2    ="LV2";
        final String LV3    ="LV3";
        final String LV4    ="LV4";
        final String RCP    ="RCP";
        final String YEA     ="YEA";
         /**
          * An int placed among the string codes. Its value, 1030, equals DO_PRINTALT.
          */
         final int SR_OFFSET = 1030;
	     /**
	      * More string codes. Apart from DISFLG, each value equals its constant name.
	      */
	     final String REJ = "REJ";
	     final String DEPO = "DEPO";
	     final String TBP = "TBP";
	     /**
	      * The constant name and its value differ: DISFLG holds "DISPUTED".
	      */
	     final String DISFLG = "DISPUTED";
	     /**
	      * These extend the OC_ event block above. OC_PAY has the same text as OP_PAY ("Pay"), and
	      * OC_REJECT the same text as OP_REJECT ("Reject").
	      */
	     final String OC_PAY = "Pay";
	     final String OC_REJECT = "Reject";
	     final String PAY = "PAY";
	     final String REFUND = "REFUND";
	     final String TIM = "TIM";
	     final String TEM = "TEM";
	     final String WAR = "WAR";
//-----------------------------------------
//relationship to add an infraction report
//-----------------------------------------
	     final int R_ADD_INF = 6124;
	     /**
	      * The infraction-report relationship codes run 6124 to 6128. ATD_LOAD takes 6129, between
	      * them and SET_USER_NAME at 6130.
	      */
	     final int R_REM_INF = 6125;
	     final int R_MOD_INF = 6126;
	     final int R_UPD_INF = 6127;
	     final int R_REV_INF = 6128;		 

	     final int SET_USER_NAME = 6130;
//---------------------------------------	     
//Monitoring information
//---------------------------------------		 
	     final String UN_ATD_TAB = "UN_ATD_TAB";
	     /**
	      * The monitoring table reverses the usual naming: here the constant itself is called
	      * UN_ATD_TAB, while the other tables hold the UN_ prefix only in their value.
	      */
	     final int   ATD_LOAD  = 6129;
	     final String ATD_TAB_EVENT = "ATD_TAB_EVENT";

    }
