package un.asydis.asysor;

import so.i18n.IntlObj;
import so.kernel.core.KernelEvent;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;

/**
 * Function, address or city should be provided when the box is checked
 */
public class R_CtlUnknown extends Rule
{
    public void apply(KernelEvent e)
    {
        if (e.getDataField().isEnabled() && e.getDataField().getBoolean(false))
        {
            String fct = e.getDataField().getParent().de("FCT").getString("");
            // Address and city are read from ADR and CIT directly under the parent, where the
            // error and the re-enabling go.
            String adr = e.getDataField().getParent().de("ADR").getString("");
            String cit = e.getDataField().getParent().de("CIT").getString("");
            
            
            
            MessageDestination md = getList(new MessageDestination[]{e.getDataField().getParent().de("FCT"),
                                                                     e.getDataField().getParent().de("ADR"),
                                                                    e.getDataField().getParent().de("CIT"),
                                                                    e.getDataField().getParent().de("UNK")});
            // Values are not trimmed. Any one of the three being non-empty satisfies the rule.
            if(   fct.equals("") && adr.equals("") && cit.equals("")   )
            {
                // The fields are re-enabled so the user can enter the missing information.
                e.getDataField().getParent().de("FCT").setEnabled(true);
                e.getDataField().getParent().de("ADR").setEnabled(true);
                e.getDataField().getParent().de("CIT").setEnabled(true);
        
                
                String msg = lng("Please key in the information below");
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
        return IntlObj.createMessage("un.asydis", property);
    }
}
