/*
 * Defines an infraction-report sub-document with a comment and a user field; the constructor
 * builds it by calling defineMyModel with tmp false, so the extra RNK field is not added.
 */
package un.asydis.asysor;

import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;

public class DS_InfractionReport extends KNumberedSubDocument
    {
    private static final long serialVersionUID = 1L;

	public DS_InfractionReport()
	    {
            defineMyModel(this,false);
	    }


           public void defineMyModel(DataSet src, boolean tmp)
	    {
            src.add(C_Sor.CMT);
            src.add(C_Sor.USR);
            if(tmp)
              {
               src.add("RNK");
              }
	    }
 
        @Override
		public void define_ClientBusinessRule()
	    {
	    }

        @Override
		public boolean isEmpty()
	    {
        return false;
	    }

	    

    }
