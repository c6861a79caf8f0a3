/*
 * Numbered sub-document listing involved parties, each a code and a description. isEmpty reads
 * only the code, and no rules are attached.
 */
package un.asydis.asysor;

import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.interfaces.KDocumentInterface;

//===========================================
// List Des intervenants
//-------------------------------------------
//DE: Beteiligte
//EN: Involved parties
//NO: Involved parties
//FR: Parties impliquees 
//===========================================
public class DS_SorIntervenants extends KNumberedSubDocument
    {
    private static final long serialVersionUID = 1L;

        @Override
		public void define_DataModel()
	    {
            add(C_Sor.COD);
            add(C_Sor.DSC);
	    }

        @Override
		public boolean isEmpty()
	    {
		    // A party with a description but a blank code, or a code of only spaces, still counts
		    // as empty.
		    return de(C_Sor.COD).getString("").trim().equals("");
	    }

	    
        @Override
		public void define_ClientBusinessRule()
	    {
	    }

        @Override
		public void define_DocumentRules(KDocumentInterface ent)
	    {
	    }

    }
