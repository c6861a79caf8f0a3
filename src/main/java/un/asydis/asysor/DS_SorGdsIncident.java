/*
 * Numbered sub-document for a goods incident with code, description, comment and text fields; a
 * line counts as empty only when its code is blank.
 */
package un.asydis.asysor;

import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.interfaces.KDocumentInterface;

public class DS_SorGdsIncident extends KNumberedSubDocument
    {
    private static final long serialVersionUID = 1L;

        @Override
		public void define_DataModel()
	    {
            add(C_Sor.COD);
            add(C_Sor.DSC);
            add(C_Sor.CMT);
            add(C_Sor.TXT);
	    }

       

		@Override
		public boolean isEmpty()
	    {
		    // "" is the default for a missing code, and trimming makes a code of only spaces count
		    // as empty too.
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
