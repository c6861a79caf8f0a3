package un.asydis.asysor;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;

/**
 * Every stored offender item marked as offender needs a name, surname, address or city
 */
public class R_VerifyOffenderData extends Rule
{
	private D_Sor doc = null;

	public R_VerifyOffenderData(D_Sor doc)
	{
		this.doc = doc;
	}

	public void apply(KernelEvent e)
	{
		DataSet items = doc.ds("OFE").getDataSet("all");
		for (int i = 0; i < items.sizePos(); i++)
		{
			DataSet ofe = (DataSet) items.getDataPos(i);
			// As in R_CtlName, values are not trimmed.
			if (ofe.de("OFE").getBoolean(false) && ofe.de("NAM").getString("").equals("") && ofe.de("SUR").getString("").equals("")
					&& ofe.de("ADR").getString("").equals("") && ofe.de("CIT").getString("").equals(""))
			{
				MessageDestination md = getList(new MessageDestination[]{ofe.de("NAM"), ofe.de("SUR"), ofe.de("ADR"), ofe.de("CIT")});
				setError(md, lng("Offender") + " " + ofe.ds("keys").de("RNK").getInt(0) + ", " + lng("Please enter offender information"), md, e);
				e.consume();
			}
		}
	}

	/**
	 * Get a literal in the application default language
	 */
	private static String lng(String property)
	{
		return IntlObj.createMessage("un.asydis", property);
	}
}
