package un.asydis.asysor;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;
import so.kernel.core.rules.DocumentRead_Item;

/**
 * Set the declarant name when the declarant code is entered; R_ChkIep does the same for the importer or
 * exporter code
 */
public class R_ChkDec extends Rule
{
    // ---------------------------------------------------
    // ------------------------------------ Singleton part
    // ---------------------------------------------------
	private static R_ChkDec sharedInstance = null;

	private final int eventId;
	private final String unknownMessage;
	private final String ruleName;

	/**
	 * Constructor
	 * @param eventId the server's read event for the code
	 * @param unknownMessage message key for a code the server does not know
	 * @param ruleName rule named in the server failure message
	 */
	protected R_ChkDec(int eventId, String unknownMessage, String ruleName)
	{
		this.eventId = eventId;
		this.unknownMessage = unknownMessage;
		this.ruleName = ruleName;
	}

	/**
	 * Get the shared instance
	 */
	public static R_ChkDec sharedInstance()
	{
		if (null == sharedInstance)
		{
			sharedInstance = new R_ChkDec(C_Sor.CHK_DEC, "Declarant code incorrect", "R_ChkDec");
		}
		return sharedInstance;
	}

    // ---------------------------------------------------
    // ------------------------------------ inherits doc.
    // ---------------------------------------------------
	public void apply(KernelEvent e)
	{
		DataField d = e.getDataField();
		D_Sor doc = (D_Sor) d.getDocument();

		// nothing to do if field is disabled
		if (!d.isEnabled())
		{
			return;
		}

		// In View operations the rule never looks anything up.
		if ("View".equals(doc.getStartedOperation().getName()))
		{
			return;
		}

		// only for new documents, so never for a request document ("")
		if (!"New".equals(doc.getOperationClassName()))
		{
			return;
		}

		// A blank code ends the rule without an error, and NAM is left as it is.
		if (d.getString("").trim().equals(""))
		{
			return;
		}

		// build input dataset for trader read transaction; the code is sent untrimmed
		DataSet source = new DataSet();
		source.add("COD").tryToSetContent(d.getString(""));

		// Apply Middle Event
		TransactionEvent te = doc.applyMiddleEvent(eventId, source);

		// Error: the event is consumed so that later rules do not act on it
		if (te.getException() != null || te.getResult() == null || te.getResult().getContent() == null)
		{
			setError(d, lng("System error: Server exception in rule " + ruleName), d, e);
			e.consume();
			return;
		}

		// A null dataset means the code matched nothing.
		DataSet out = ((DocumentRead_Item) te.getResult().getContent()).getDataSet();
		if (out == null)
		{
			setError(d, lng(unknownMessage), d, e);
			return;
		}

		d.getParent().de("NAM").tryToSetContent(out.de("NAM").getString(""));
	}

	/**
	 * Get a literal in the application default language
	 */
	private static String lng(String property)
	{
		return IntlObj.createMessage("un.asydis", property);
	}
}
