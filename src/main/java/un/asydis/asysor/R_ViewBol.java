package un.asydis.asysor;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;
import so.kernel.core.rules.DocumentRead_Item;

/**
 * Find the bill of lading of a transport item and set its instance number (INS)
 */
public class R_ViewBol extends Rule
{
	public void apply(KernelEvent e)
	{
		DataField d = e.getDataField();
		D_Sor doc = (D_Sor) d.getDocument();

		// nothing to do if field is disabled
		if (!d.isEnabled())
		{
			return;
		}

		// if it's a request document - stop propagation
		if ("".equals(doc.getOperationClassName()))
		{
			return;
		}

		// build input dataset with the keys of the bill; with one of them blank INS is cleared and nothing
		// is asked
		DataSet mot = d.getParent();
		DataSet source = new DataSet();
		for (String key : new String[]{"TRV", "DEP", "REG", "NBR", "OFF", "BOL"})
		{
			if (mot.de(key).getString("").trim().equals(""))
			{
				mot.de("INS").tryToSetContent(null);
				return;
			}
			source.add(key).tryToSetContent(mot.de(key).getString("").trim());
		}

		// Apply Middle Event
		TransactionEvent te = doc.applyMiddleEvent(C_Sor.GET_BOL_KEYS, source);
		MessageDestination md = mot.de("BOL");

		// Error
		if (te.getException() != null || te.getResult() == null || te.getResult().getContent() == null)
		{
			setError(md, lng("System error: Server exception in rule R_ViewBol"), md, e);
			return;
		}

		DataSet out = ((DocumentRead_Item) te.getResult().getContent()).getDataSet();
		if (out == null)
		{
			setError(md, lng("Bill of lading not found"), md, e);
			mot.de("INS").tryToSetContent(null);
			return;
		}
		mot.de("INS").tryToSetContent(out.de("INS").getContent());
	}

	/**
	 * Get a literal in the application default language
	 */
	private static String lng(String property)
	{
		return IntlObj.createMessage("un.asydis", property);
	}
}
