/*
 * A numbered sub-document holding one customs officer row with six text fields and no rules of its
 * own. A row counts as empty when COD is blank or only whitespace, whatever the other five fields
 * hold.
 */
package un.asydis.asysor;

import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.interfaces.KDocumentInterface;

public class DS_SorOfficers extends KNumberedSubDocument {

	private static final long serialVersionUID = 1L;
	@Override
	public void define_DataModel() {
        this.add("COD");//Customs officer code (all situations)
        this.add("DSC");//Customs officer description
        this.add("FST");//First name
        this.add("GRD");//Grade
        this.add("FCT");//Function
        this.add("UNT");//Unit
	}
	
	@Override
	public boolean isEmpty() {
        // A missing COD reads as "" through the default, so it is treated as empty too.
        if(this.de("COD").getString("").trim().equals(""))
            return true;
        else
            return false;
	}

	@Override
	public void define_ClientBusinessRule() {
	}

	@Override
	public void define_DocumentRules(KDocumentInterface ent) {		
	}

}
