/*
 * Fills a code from the name entered beside the changed field. apply sends the sibling NAM value
 * through the CHK_REF middle event and reads a DocumentRead_Item from the result. It then writes
 * that item's COD into the sibling COD field, or reports an error on COD and NAM when the lookup
 * fails or finds nothing. The error target is kept in the errFields instance field and is rebuilt
 * on each call.
 */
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
 * Set unit code from the entered name
 */
public class R_ChkSorId extends Rule
{
    // ---------------------------------------------------
    // ------------------------------------ Singleton part
    // ---------------------------------------------------
    private static R_ChkSorId sharedInstance = null;

    /**
     * Constructor
     */
    private R_ChkSorId()
    {
    }

    /**
     * Get the shared instance
     */
    public static final R_ChkSorId sharedInstance()
    {
        // The instance is created on the first call and is then reused for every field that uses
        // this rule.
        if (null == sharedInstance)
        {
            sharedInstance = new R_ChkSorId();
        }
        return sharedInstance;
    }

    // ---------------------------------------------------
    // ------------------------------------ inherits doc.
    // ---------------------------------------------------
    public void apply(KernelEvent e)
    {
        // The cast to D_Sor throws ClassCastException for fields of any other document type.
        DataField d                 = e.getDataField();
        D_Sor doc = (D_Sor) d.getDocument();
        // errFields is reassigned here on every apply, before any early return.
        errFields = getList(new MessageDestination[]{d.getParent().de("COD"), d.getParent().de("NAM")});
        // nothing to do if field is disabled
        if (!d.isEnabled())
        {
            return;
        }

        // A blank or whitespace-only value in the changed field skips the lookup, and COD keeps
        // its current content.
        if(d.getString("").trim().equals("")){
            return;
        }

        // build input dataset for Organisation code read transaction
        DataSet source = new DataSet();
        source.add("NAM");
        // NAM is copied from the sibling field, not taken from the event field, and is sent
        // without trimming.
        source.de("NAM").copyFrom(d.getParent().de("NAM"));
        
        // Apply Middle Event
        TransactionEvent te = doc.applyMiddleEvent(C_Sor.CHK_REF, source);

        // Error
        if (te.getException() != null || te.getResult() == null || te.getResult().getContent() == null)
        {
            // Any failure to reach a result is reported on COD and NAM together, with the event as
            // the source.
            setError(
                    errFields,
                    lng("Server exception problem"),
                    e
                    );
            return;
        }
        DataSet dest = (DataSet) te.getResult(); 
        // The result content must be a DocumentRead_Item; its data set is null when no entry
        // matches the name.
        DocumentRead_Item item = (DocumentRead_Item) dest.getContent(); 
        DataSet out = item.getDataSet();
        if(out == null){
            setError(errFields, lng("Unit code incorrect"), e);
        }else{
            // Only COD is written, and only when the lookup found an entry.
            d.getParent().de("COD").tryToSetContent(out.de("COD").getContent());
        }
    } 

   /**
     * Get a literal in the application default language
     * @param property String, label identifier
     * @return String, literal
     */
    private static String lng(String property)
    {
        // Looks the label up in the un.asydis message bundle.
        return IntlObj.createMessage("un.asydis", property);
    }

// ------------------------------------------------------------------------
// ------------------------------------------------------------------------
// ------------------------------------ Private part (internal data objects)
// ------------------------------------------------------------------------
// ------------------------------------------------------------------------

    private MessageDestination errFields = null;
}
