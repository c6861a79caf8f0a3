/*
 * Defines one goods line of a numbered document. define_DataModel builds the tree: a DEC segment
 * with a nested SAD reference, a REC segment of the same shape, FIL for a coded description, a
 * temporary TMP value, and SEZ with places, amounts and a nested office. define_DocumentRules then
 * attaches verify-time rules to fields from that tree, so the model must exist before the rules
 * are defined. Only the DEC.SAD.CUS field decides whether the line counts as empty.
 */
package un.asydis.asysor;

import so.i18n.IntlObj;
import so.kernel.core.Data;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.interfaces.KDocumentInterface;

import un.kernel.core.rules.KR_HTConnectorFactory;

//===========================================================
//Importation ou Exportation
//-----------------------------------------------------------
// Goods Type: Importation, Exportation
//-----------------------------------------------------------
// DE: Definition des marchandises
// EN: Definition of the goods
// NO: Definisjon av godser
// FR: Definition du fret
//===========================================================
public class DS_SorGds extends KNumberedSubDocument
    {
    private static final long serialVersionUID = 1L;

        @Override
		public void define_DataModel()
	    {
         //--------------------------------------------------------------
         //  Manifest Informations (1) part
         //--------------------------------------------------------------
            DataSet dec = seg(C_Sor.DEC);
            // SAD holds six keys: CUS, REF, SER, DAT, ITM and INS. Five of them get an R_ChkSAD
            // rule in define_DocumentRules; INS gets none.
            DataSet sad = dec.seg(C_Sor.SAD);
	    	sad.add(C_Sor.CUS);
	    	sad.add(C_Sor.REF);       
	    	sad.add(C_Sor.SER);       
	    	sad.add(C_Sor.DAT);
	    	sad.add(C_Sor.ITM);       
	    	sad.add(C_Sor.INS);       
            dec.add(C_Sor.DES);
            dec.add(C_Sor.HSC);
            dec.add(C_Sor.ORG);
            dec.add(C_Sor.PRV);
            dec.add(C_Sor.UNT);
            dec.add(C_Sor.QTY);
        	dec.add(C_Sor.GRS);
        	dec.add(C_Sor.NET);
        	dec.add(C_Sor.INV);
        	dec.add(C_Sor.CUR);
        	dec.add(C_Sor.NMU);
        	dec.add(C_Sor.FOB);
        	// This CUS lives directly on DEC and is a separate field from DEC.SAD.CUS; isEmpty
        	// reads the SAD one.
        	dec.add(C_Sor.CUS);
            dec.add(C_Sor.TAX);
            //--------------------------------------------------------------
            //  Manifest Informations (2) part
            //--------------------------------------------------------------
            DataSet rec = seg(C_Sor.REC);
            // The sad variable is reused for REC's own SAD. REC then receives the same fields, in
            // the same order, as DEC.
            sad= rec.seg(C_Sor.SAD);
	    	sad.add(C_Sor.CUS);
	    	sad.add(C_Sor.REF);       
	    	sad.add(C_Sor.SER);       
	    	sad.add(C_Sor.DAT);
	    	sad.add(C_Sor.ITM);       
	    	sad.add(C_Sor.INS);       
            rec.add(C_Sor.DES);
     
            
            rec.add(C_Sor.HSC);
            rec.add(C_Sor.ORG);
            rec.add(C_Sor.PRV);
            rec.add(C_Sor.UNT);
            rec.add(C_Sor.QTY);
        	rec.add(C_Sor.GRS);
        	rec.add(C_Sor.NET);
        	rec.add(C_Sor.INV);
        	rec.add(C_Sor.CUR);
        	rec.add(C_Sor.NMU);
        	rec.add(C_Sor.FOB);
        	rec.add(C_Sor.CUS);
            rec.add(C_Sor.TAX);
            //--------------------------------------------------------------
            //  Manifest Informations (3) part
            //--------------------------------------------------------------
            DataSet fil = seg(C_Sor.FIL);
            fil.add(C_Sor.COD);
            fil.add(C_Sor.DSC);
            fil.add(C_Sor.CMT);
            //--------------------------------------------------------------
            //  Manifest Informations (4) part
            //--------------------------------------------------------------
            tmp(C_Sor.TMP).tryToSetContent(0);
            // Of the two HSC fields, only REC's is marked as linked; DEC's is not.
            ds(C_Sor.REC).de(C_Sor.HSC).setLinkedField(true);
            //--------------------------------------------------------------
            //  Manifest Informations (5) part
            //--------------------------------------------------------------
            DataSet sez = seg(C_Sor.SEZ);
            sez.add(C_Sor.PLC);
            sez.add(C_Sor.PL2);
            sez.add(C_Sor.QTY);
            sez.add(C_Sor.WGT);
            // OFC is nested inside SEZ. Its NAM field gets the unit finder and the R_ChkSorId rule
            // below, while SEZ's VAL is added after it.
            DataSet ofc = sez.seg(C_Sor.OFC);
            ofc.add(C_Sor.COD);
            ofc.add(C_Sor.NAM);
            sez.add(C_Sor.VAL);
            
	    }

        @Override
		public boolean isEmpty()
	    {
	        // getString("") returns "" when there is no value. After the trim, a CUS of "   " also
	        // counts as empty, while "X" makes the line non-empty.
	        return ds(C_Sor.DEC).ds(C_Sor.SAD).de(C_Sor.CUS).getString("").trim().equals("");
	    }

        @Override
		public void define_ClientBusinessRule()
	    {
	    }

	    @Override
		public void define_DocumentRules(KDocumentInterface ent)
	    {
	        // The cast means these rules can only be defined for a D_Sor document; any other
	        // KDocumentInterface throws ClassCastException.
	        D_Sor doc = (D_Sor) ent;
	        
	        // Looks FIL.COD up in FRD_TAB through column FRD_COD when the data is verified. The
	        // Data array and the column-name array pair by position, so FRD_DSC is written into
	        // FIL.DSC.
	        ds(C_Sor.FIL).de(C_Sor.COD)
	                  .addRule(KR_HTConnectorFactory.getHTConnectorRule(doc,
	                                                C_Sor.FRD_TAB, 0, 
	                                                "FRD_COD",
	                                                new Data[]{ds(C_Sor.FIL).de(C_Sor.DSC)},
	                                                new String[] {"FRD_DSC"}),
	                                   KernelEventConstants.DATA_VERIFY);
	        
	        //Declaration (SAD) reference checks
	        ds(C_Sor.DEC).ds(C_Sor.SAD).de(C_Sor.CUS).addRule(R_ChkSAD.sharedInstance(), KernelEventConstants.DATA_VERIFY);
	        // One shared R_ChkSAD instance serves all five reference fields, so a change to any of
	        // them triggers the same check.
	        ds(C_Sor.DEC).ds(C_Sor.SAD).de(C_Sor.SER).addRule(R_ChkSAD.sharedInstance(), KernelEventConstants.DATA_VERIFY);
	        ds(C_Sor.DEC).ds(C_Sor.SAD).de(C_Sor.REF).addRule(R_ChkSAD.sharedInstance(), KernelEventConstants.DATA_VERIFY);
	        ds(C_Sor.DEC).ds(C_Sor.SAD).de(C_Sor.DAT).addRule(R_ChkSAD.sharedInstance(), KernelEventConstants.DATA_VERIFY);
	        ds(C_Sor.DEC).ds(C_Sor.SAD).de(C_Sor.ITM).addRule(R_ChkSAD.sharedInstance(), KernelEventConstants.DATA_VERIFY);
	        
	        //Bureaux et Unites Douanieres
	        ds(C_Sor.SEZ).ds(C_Sor.OFC).de(C_Sor.NAM).setAttachedFinder("unit_binder", "unit_field", lng("Customs units"));
	        // The office name gets a finder over customs units for picking a value, and R_ChkSorId
	        // verifies what ends up in it.
	        ds(C_Sor.SEZ).ds(C_Sor.OFC).de(C_Sor.NAM).addRule(R_ChkSorId.sharedInstance(), KernelEventConstants.DATA_VERIFY);
	        
    }
	    
    /**
     * Returns the localized text for the key, looked up under the "un.asydis" message name.
     */
    private static String lng(String property)
        {
        return IntlObj.createMessage("un.asydis", property);	    
        }
}
