/*
 * Checks a customs item reference typed into a nested group (CUS, SER, REF, DAT, ITM) and fills in
 * goods details from the server. After local checks, apply sends the five values through the
 * CHK_SAD middle event. On success it stores the returned SAD number in INS, fires
 * SET_VISIBLE_BTN, and copies the goods values into the parent group and into the REC group one
 * level higher. Incomplete input, a zero item, SADNOTFOUND or REQUESTEDITEM all lead to setZero,
 * which clears both target groups so no earlier values remain.
 */
package un.asydis.asysor;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

/**
 * Check SAD
 */
public class R_ChkSAD extends Rule
{
    // ---------------------------------------------------
    // ------------------------------------ Singleton part
    // ---------------------------------------------------
    private static R_ChkSAD sharedInstance = null;

    /**
     * Constructor
     */
    private R_ChkSAD()
    {
    }

    /**
     * Get the shared instance
     */
    public static final R_ChkSAD sharedInstance()
    {
        // The instance is created on the first call, and every later call returns that same
        // object.
        if (null == sharedInstance)
        {
            sharedInstance = new R_ChkSAD();
        }
        return sharedInstance;
    }

    // ---------------------------------------------------
    // ------------------------------------ inherits doc.
    // ---------------------------------------------------
    public void apply(KernelEvent e)
    {
        // The cast to D_Sor throws ClassCastException if the field belongs to another document
        // type.
        DataField d                 = e.getDataField();
        D_Sor doc = (D_Sor) d.getDocument();

        // nothing to do if field is disabled
        if (!d.isEnabled())
        {
            // A disabled field leaves everything unchanged, including values already copied in.
            return;
        }

        // Data Items
        DataSet sad = d.getParent();
        // The field's parent (sad) holds the reference and its grandparent (dec) receives the
        // goods values. If any of CUS, SER or REF is blank, or DAT has no content, the check below
        // clears dec through setZero and stops before any server call.
        DataSet dec = sad.getParent();
        //checking if all the fields in SAD have input
        if((sad.de("CUS").getString("").equals(""))||(sad.de("SER").getString("").equals(""))||(sad.de("REF").getString("").equals(""))||(sad.de("DAT").getContent()==null))
            {setZero(dec);return;};
            
        // Check that item number is not zero
        if (sad.de("ITM").getInt(0)==0)
        {
            // An item number of 0, or one that cannot be read as an int (getInt falls back to 0),
            // is flagged on ITM itself.
            setError(
                    sad.de("ITM"),
                    lng("Item number cannot be zero"),
                    sad.de("ITM"),
                    KernelEventConstants.DATA_VERIFY
                    );
            // The error alone would leave values from an earlier lookup in place, so setZero
            // clears them as well.
            setZero(dec);
            return;
        }
        // if it's a request document - stop propagation
        if ("".equals(doc.getOperationClassName()))
        {
            // An empty operation class name marks a request document; no lookup is made for it.
            return;
        }

        // Get item
        DS_SorGds itm = (DS_SorGds)d.getSubDocument();
        
        // Without a goods subdocument there is no document on which to run the middle event.
        if(itm == null){
            return;
        }
        
        // build input dataset for SAD info read transaction
        DataSet source = new DataSet();
        // REF is sent as NBR and CUS as COD. SER, DAT and ITM keep their names.
        source.add("NBR");
        source.add("SER");
        source.add("DAT");
        source.add("COD");
        source.add("ITM");

        // String values are trimmed before sending, while DAT and ITM pass their raw content.
        source.de("NBR").tryToSetContent         (sad.de("REF").getString("").trim());
        source.de("SER").tryToSetContent     (sad.de("SER").getString("").trim());
        source.de("DAT").tryToSetContent     (sad.de("DAT").getContent());
        source.de("COD").tryToSetContent     (sad.de("CUS").getString("").trim());
        source.de("ITM").tryToSetContent     (sad.de("ITM").getContent());
        
        // Writes the five lookup values to standard output, each with a short label, on every
        // lookup.
        System.out.println("NBr"+sad.de("REF").getString("").trim());
        System.out.println("SER"+sad.de("SER").getString("").trim());
        System.out.println("DAT"+sad.de("DAT").getString("").trim());
        System.out.println("COD"+sad.de("CUS").getString("").trim());
        System.out.println("ITM"+sad.de("ITM").getString("").trim());
        
        // Apply Middle Event
        TransactionEvent te = itm.getDocument().applyMiddleEvent(C_Sor.CHK_SAD, source);
        // The error target covers all five reference fields, so a failed lookup marks the whole
        // reference.
        MessageDestination md = getList(new MessageDestination[]{sad.de("REF"),sad.de("DAT"),sad.de("CUS"),sad.de("ITM"),sad.de("SER")});
        
        // Error
        if (te.getException() != null || te.getResult() == null)
        {
            // A server exception or a missing result only raises the error; setZero is not called,
            // so earlier copied values stay.
            setError(
                    md,
                    lng("System error: Server exception in rule Offence Report, R_ChkSAD"),
                    md,
                    KernelEventConstants.DATA_VERIFY
                    );
            // The return also skips SET_VISIBLE_BTN.
            return;
        }
            
        // get result
        DataSet result = (DataSet) te.getResult();
        
        // A non-empty SADNOTFOUND string is the server's own message and is shown unchanged.
        if (result.de("SADNOTFOUND")!=null && !"".equals(result.de("SADNOTFOUND").getString("")))
        {
            setError(
                    md,
                    result.de("SADNOTFOUND").getString(""),
                    md,
                    KernelEventConstants.DATA_VERIFY
                    );
                     // INS is reset to 0 so that no SAD number from an earlier lookup survives a
                     // failed one.
                     sad.de("INS").setInteger(0);
            setZero(dec);
                    return;
        }
        
        // INS takes the SAD integer from the result, or 0 if it is absent or unreadable.
        sad.de("INS").tryToSetContent(result.de("SAD").getInt(0));   
        // fire event SET_VISIBLE_BTN on the document once the SAD instance is set
        d.getDocument().fire(new KernelEvent(doc,C_Sor.SET_VISIBLE_BTN));
        // This is checked only after event SET_VISIBLE_BTN has fired. That event is therefore raised even
        // when the item is then rejected and INS is set back to 0.
        if (result.de("REQUESTEDITEM")!=null && !"".equals(result.de("REQUESTEDITEM").getString("")))
        {
            // REQUESTEDITEM carries a server message that rejects this item. It is handled like
            // SADNOTFOUND, after the button event has already fired.
            setError(
                    md,
                    result.de("REQUESTEDITEM").getString(""),
                    md,
                    KernelEventConstants.DATA_VERIFY
                    );
                      sad.de("INS").setInteger(0);
                      setZero(dec);
                    return;
                    
        }

            // Some result keys are renamed on copy: DSC goes to DES, TAR to HSC, INVM to NMU, DTY
            // to TAX and UOM to UNT. Missing values become "" or 0.
            dec.de("DES").setString             (result.de("DSC").getString(""));
			dec.de("HSC").setString(result.de("TAR").getString(""));
            dec.de("ORG").setString         (result.de("ORG").getString(""));
			dec.de("PRV").setString         (result.de("PRV").getString(""));
            dec.de("QTY").setInteger         (result.de("QTY").getInt(0));
			dec.de("GRS").setDouble(result.de("GRS").getDouble(0));
            dec.de("NET").setDouble         (result.de("NET").getDouble(0));			
            dec.de("INV").setDouble         (result.de("INV").getDouble(0));
			dec.de("CUR").setString         (result.de("CUR").getString(""));
            dec.de("NMU").setDouble         (result.de("INVM").getDouble(0));
			dec.de("FOB").setDouble         (result.de("FOB").getDouble(0));
            dec.de("CUS").setDouble         (result.de("CUS").getDouble(0));
            dec.de("TAX").setDouble         (result.de("DTY").getDouble(0));
            dec.de("UNT").setString         (result.de("UOM").getString(""));
		
			// The same fourteen values are written into REC under dec's parent. setZero clears
			// this same list, so the two lists must be changed together.
			DataSet gds_root = dec.getParent();
			gds_root.ds("REC").de("DES").setString             (result.de("DSC").getString(""));
			gds_root.ds("REC").de("HSC").setString             (result.de("TAR").getString(""));
            gds_root.ds("REC").de("ORG").setString         (result.de("ORG").getString(""));
			gds_root.ds("REC").de("PRV").setString         (result.de("PRV").getString(""));
            gds_root.ds("REC").de("QTY").setInteger         (result.de("QTY").getInt(0));
			gds_root.ds("REC").de("GRS").setDouble(result.de("GRS").getDouble(0));
            gds_root.ds("REC").de("NET").setDouble         (result.de("NET").getDouble(0));			
            gds_root.ds("REC").de("INV").setDouble         (result.de("INV").getDouble(0));
			gds_root.ds("REC").de("CUR").setString         (result.de("CUR").getString(""));
            gds_root.ds("REC").de("NMU").setDouble         (result.de("INVM").getDouble(0));
			gds_root.ds("REC").de("FOB").setDouble         (result.de("FOB").getDouble(0));
            gds_root.ds("REC").de("CUS").setDouble         (result.de("CUS").getDouble(0));
            gds_root.ds("REC").de("TAX").setDouble         (result.de("DTY").getDouble(0));
            gds_root.ds("REC").de("UNT").setString         (result.de("UOM").getString(""));
		
    }

    /**
     * Get a literal in the application default language
     * @param property String, label identifier
     * @return String, literal
     */
    private static String lng(String property)
    {
        // Looks the label up in the un.asydis message bundle.
        return IntlObj.createMessage("un.asydis", property);
    }

    /**
     * Blanks every field that apply fills. Strings become "" and numbers become 0, and the INS
     * field of dec's SAD group is set to "".
     */
    private void setZero(DataSet dec){
           
           dec.ds("SAD").de("INS").tryToSetContent     ("");
           dec.de("DES").setString             ("");
		   dec.de("HSC").setString("");
           dec.de("ORG").setString         ("");
		   dec.de("PRV").setString         ("");
           dec.de("QTY").setInteger         (0);
		   dec.de("GRS").setDouble(0);
           dec.de("NET").setDouble         (0);			
           dec.de("INV").setDouble         (0);
		   dec.de("CUR").setString         ("");
           dec.de("NMU").setDouble         (0);
		   dec.de("FOB").setDouble         (0);
           dec.de("CUS").setDouble         (0);
           dec.de("TAX").setDouble         (0);
           dec.de("UNT").setString         ("");
		
			// The REC group under dec's parent mirrors the fields cleared above.
			DataSet gds_root = dec.getParent();
			gds_root.ds("REC").de("DES").setString             ("");
			gds_root.ds("REC").de("HSC").setString             ("");
            gds_root.ds("REC").de("ORG").setString         ("");
			gds_root.ds("REC").de("PRV").setString         ("");
            gds_root.ds("REC").de("QTY").setInteger         (0);
			gds_root.ds("REC").de("GRS").setDouble(0);
            gds_root.ds("REC").de("NET").setDouble         (0);			
            gds_root.ds("REC").de("INV").setDouble         (0);
			gds_root.ds("REC").de("CUR").setString         ("");
            gds_root.ds("REC").de("NMU").setDouble         (0);
			gds_root.ds("REC").de("FOB").setDouble         (0);
            gds_root.ds("REC").de("CUS").setDouble         (0);
            gds_root.ds("REC").de("TAX").setDouble         (0);
            gds_root.ds("REC").de("UNT").setString         ("");
    
    }
}
