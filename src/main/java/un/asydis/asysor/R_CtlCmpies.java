/*
 * Requires at least one company code whenever the changed checkbox is enabled and set to true. The
 * COD fields of the CAR, IEP, TRS and DEC groups under the parent are trimmed, and when all four
 * are empty the error is placed on all of them.
 */
package un.asydis.asysor;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;

/**
 * Company code should be provided
 */
public class R_CtlCmpies extends Rule
{
    public void apply(KernelEvent e)
    {
        // An unchecked, empty or disabled box skips the check, so no error is raised.
        if (e.getDataField().isEnabled() && e.getDataField().getBoolean(false))
        {
            DataSet parent = e.getDataField().getParent();
            
            // Values are trimmed, so a code made only of spaces counts as missing.
            String car = parent.ds("CAR").de("COD").getString("").trim();
            String iep = parent.ds("IEP").de("COD").getString("").trim();
            String trs = parent.ds("TRS").de("COD").getString("").trim();
            String dec = parent.ds("DEC").de("COD").getString("").trim();
            
            
            // Because the error covers all four code fields, filling any one of them answers it.
            MessageDestination md = getList(new MessageDestination[]{parent.ds("CAR").de("COD"),
                                                                     parent.ds("DEC").de("COD"),
                                                                     parent.ds("TRS").de("COD"),
                                                                    parent.ds("IEP").de("COD")});
            if(   car.equals("") && iep.equals("") && trs.equals("") && dec.equals("")   )
            {
                
                String msg = lng("At least one of these companies should be mentioned");
                setError(md,
                            msg,
                            md);
            }
            
            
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
}
