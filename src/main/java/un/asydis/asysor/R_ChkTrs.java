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
 * Set values for transit information when transit principal code is entered
 */
public class R_ChkTrs extends Rule
{
    // ---------------------------------------------------
    // ------------------------------------ Singleton part
    // ---------------------------------------------------
    private static R_ChkTrs sharedInstance = null;

    /**
     * Constructor
     */
    private R_ChkTrs()
    {
    }

    /**
     * Get the shared instance
     */
    public static final R_ChkTrs sharedInstance()
    {
        if (null == sharedInstance)
        {
            sharedInstance = new R_ChkTrs();
        }
        return sharedInstance;
    }

    // ---------------------------------------------------
    // ------------------------------------ inherits doc.
    // ---------------------------------------------------
    public void apply(KernelEvent e)
    {
        DataField d                 = e.getDataField();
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

        // if it's a request document - stop propagation
        if ("".equals(doc.getOperationClassName()))
        {
            return;
        }

        // only for new documents
        if (!"New".equals(doc.getOperationClassName()))
        {
            return;
        }

        // Get offender
        DS_SorOfe itm = (DS_SorOfe) d.getSubDocument();
        
        if(itm == null){
            return;
        }
        
        // A null or blank transit principal code ends the rule without an error, and NAM is left
        // as it is.
        if((itm.ds("TRS").de("COD").getContent() == null) || (itm.ds("TRS").de("COD").getContentString().trim().equals(""))){
            return;
        }
        MessageDestination md = itm.ds("TRS").de("COD");

        // build input dataset for trader read transaction
        DataSet source = new DataSet();
        source.add("COD");
        // The code is sent untrimmed. Only the blank check above trims it.
        source.de("COD").tryToSetContent(itm.ds("TRS").de("COD").getString(""));
        
        // Apply Middle Event
        TransactionEvent te = itm.getDocument().applyMiddleEvent(C_Sor.CHK_TRS, source);

        // Error
        if (te.getException() != null || te.getResult() == null || te.getResult().getContent() == null)
        {
            setError(
                    md,
                    lng("System error: Server exception in rule R_ChkTrs"), 
                    md,
                    e
                    );
            // On a server failure the event is consumed so that later rules do not act on it. The
            // not-found branch below does not consume it.
            e.consume();
            return;
        }
            
        // get result
        DocumentRead_Item item = (DocumentRead_Item) te.getResult().getContent(); 
        // A null dataset means the code matched nothing. On a match, NAM is written to d's parent,
        // not to the TRS dataset the code was read from.
        DataSet out = item.getDataSet();
        
        if(out == null){
            setError(
                    md,
                    lng("Transit principal code incorrect"),
                    md,
                    e
                    );
            return;
        }
        
        // set transit information
        d.getParent().de("NAM").tryToSetContent(out.de("NAM").getString(""));
    }

    /**
     * Get a literal in the application default language
     * @param property String, label identifier
     * @return String, literal
     */
    private static String lng(String property)
    {
        return IntlObj.createMessage("un.asydis", property);
    }
}
