package un.asydis.asysor;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

/**
 * This rule keeps TRS, ADM, JDC and IGN mutually exclusive and ties the VAL amount to whichever
 * box is checked.
 */
public class R_CtlBoxes extends Rule
{
    public void apply(KernelEvent e)
    {
        DataField d                 = e.getDataField();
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
        // If the triggering field has no content, no box is changed and no check runs.
        if (d.getContent()==null)
        {
            return;
        }

        //Set only one of the boxes as 'x'
        DataField trs = d.getParent().de("TRS");
        DataField adm = d.getParent().de("ADM");
        DataField jdc = d.getParent().de("JDC");
        DataField ign = d.getParent().de("IGN");
        
        DataField val = d.getParent().de("VAL");
        
        // uncheck TRS if another box is checked
        if (d.getBoolean(false) && d != trs)
        {
            // Only checking a box clears the others. Unchecking a box leaves all the others as
            // they are.
            trs.tryToSetContent(false);
        }
        
        // uncheck ADM if another box is checked
        if (d.getBoolean(false) && d != adm)
        {
            adm.tryToSetContent(false);
        }
        
        // uncheck JDC if another box is checked
        if (d.getBoolean(false) && d != jdc)
        {
            jdc.tryToSetContent(false);
        }
        
        // uncheck IGN if another box is checked
        if (d.getBoolean(false) && d != ign)
        {
            ign.tryToSetContent(false);
        }
        
        // If value is non-zero then TRS should be checked
        if((val.getDouble(0)>0) && !(trs.getBoolean(false))&&((d==trs)|(d==val)))
        {
            // This check fires only when TRS or VAL triggered the event. Checking ADM, JDC or IGN
            // while VAL is positive does not raise it.
            setError(
                        getList(new MessageDestination[]{trs,val}),
                        lng("The transaction box should be checked if the value is mentioned"),
                        getList(new MessageDestination[]{trs,val}),
                        KernelEventConstants.DATA_VERIFY
                        );
            return;
        }

        if (d == trs && trs.getBoolean(false)) {
            // get list of offences
            DataSet inf_sds = doc.ds("INC").getDataSet("all");
            // if no infringements then no fine is looked up
            if (inf_sds != null && inf_sds.sizePos() > 0) {
                // Entry i holds the offence whose keys/RNK equals i+1, so ranks are expected to
                // run from 1 to n without gaps.
                String[] offenceList = new String[inf_sds.sizePos()];
                for (int i=0;i<inf_sds.sizePos();i++ )
                {
                    DataSet offence = getDataSetAtRank(inf_sds, (i+1));
                    offenceList[i] = offence.de("COD").getContentString();
                }
                // build input dataset with the offence codes
                DataSet source = new DataSet();
                source.add("COD").tryToSetContent(offenceList);
                
                // Apply Middle Event
                TransactionEvent te = doc.applyMiddleEvent(C_Sor.GET_OFF_AMT, source);

                DataSet result = (DataSet) te.getResult();
                // Error
                if (te.getException() != null || te.getResult() == null)
                {
                    setError(trs, lng("System error: Server exception in rule R_CtlBoxes"), trs, KernelEventConstants.DATA_VERIFY);
                }
                // Only a positive amount replaces VAL. Zero or a missing amount keeps the value
                // already entered.
                else if (result.de("AMT").getDouble(0)>0)
                {
                    val.setDouble(result.de("AMT").getDouble());
                }
            }
        }

        // If admonish or disciplinary checked then clear value and disable field
        if ((d==adm || d==jdc) && d.getBoolean(false))
        {
            // ADM or JDC empties VAL and locks it. IGN sets VAL to 0 and locks it. Any other event
            // unlocks VAL.
            val.tryToSetContent(null);
            val.setEnabled(false);
        }else{
            // If ignore is checked then set value to zero and disable field
            if ((d==ign) && d.getBoolean(false))
            {
                val.setDouble(0);
                val.setEnabled(false);
            }else
            {
                val.setEnabled(true);
            }
        }
            
        // If TRS checked then value should not be zero
        if (trs.getBoolean(false) && val.getDouble(0) == 0)
        {
            // This runs after VAL is set, cleared or locked above. A checked TRS with no fine
            // found therefore ends here with an error.
            setError(
                        getList(new MessageDestination[]{trs,val}),
                        lng("The amount of the fine cannot be zero"),
                        getList(new MessageDestination[]{trs,val}),
                        KernelEventConstants.DATA_VERIFY
                        );
            return;
        }
    }
    /**
     * Get dataset at specific rank position.
     * @param items DataSet the list of items
     * @param number int the rank
     * @return DataSet the dataset numbered with the rank, null if not found
     */
    private DataSet getDataSetAtRank(DataSet items, int number)
    {
        // The search matches on keys/RNK rather than on position and returns null if no entry has
        // that rank.
        int totalItems = items.sizePos();
        for (int i = 0; i < totalItems; i++)
        {
            DataSet itm = (DataSet) items.getDataPos(i);
            if (itm.ds("keys").de("RNK").getInt(0) == number)
            {
                return itm;
            }
        }

        return null;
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
