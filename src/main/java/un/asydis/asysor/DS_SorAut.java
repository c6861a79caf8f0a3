/*
 * Numbered sub-document whose model is a single LNG field; it always reports itself non-empty and
 * adds no client or document rules.
 */
package un.asydis.asysor;

import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.interfaces.KDocumentInterface;

public class DS_SorAut extends KNumberedSubDocument
    {
    private static final long serialVersionUID = 1L;

        @Override
		public void define_DataModel()
	    {
            add(C_Sor.LNG);
	    }

        @Override
		public boolean isEmpty()
	    {
        return false;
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
