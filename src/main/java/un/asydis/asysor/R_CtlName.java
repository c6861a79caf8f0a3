/*
 * Requires offender details whenever the changed checkbox is enabled and set to true. NAM, SUR,
 * ADR and CIT under the same parent are read without trimming. When all four are empty, the rule
 * re-enables the input fields and places one error on them, together with GND and OFE.
 */
package un.asydis.asysor;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;

/**
 * Offender information should be provided
 */
public class R_CtlName extends Rule
{
    public void apply(KernelEvent e)
    {
        // The check runs only when the box is checked; an empty box reads as false.
        if (e.getDataField().isEnabled() && e.getDataField().getBoolean(false))
        {
            DataSet parent = e.getDataField().getParent();
            
            // There is no trim here, so a value of only spaces counts as entered and clears the
            // error condition.
            String nam = parent.de("NAM").getString("");
            String sur = parent.de("SUR").getString("");
            String adr = parent.de("ADR").getString("");
            String cit = parent.de("CIT").getString("");
            
            
            // GND and OFE receive the error but do not count toward the emptiness test.
            MessageDestination md = getList(new MessageDestination[]{parent.de("SUR"),parent.de("NAM"),
                                                                     parent.de("GND"),
                                                                    parent.de("OFE"),parent.de("ADR"),
                                                                    parent.de("CIT")});
            if(   nam.equals("") && sur.equals("") && adr.equals("") && cit.equals("")   )
            {
                // Re-enabling lets the user fill fields that may have been disabled. OFE is marked
                // but not re-enabled.
                parent.de("SUR").setEnabled(true);
                parent.de("NAM").setEnabled(true);
                parent.de("GND").setEnabled(true);
                parent.de("ADR").setEnabled(true);
                parent.de("CIT").setEnabled(true);
                
                
                String msg = lng("Please enter offender information");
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
