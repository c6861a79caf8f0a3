package un.asydis.asysor;

import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * The offender's button enables (checked) or disables (unchecked) the offender's name, gender, address,
 * city and function
 */
public class R_EnableOffender extends Rule
{
	private static R_EnableOffender sharedInstance = null;

	private R_EnableOffender()
	{
	}

	/**
	 * Get the shared instance
	 */
	public static final R_EnableOffender sharedInstance()
	{
		if (null == sharedInstance)
		{
			sharedInstance = new R_EnableOffender();
		}
		return sharedInstance;
	}

	public void apply(KernelEvent e)
	{
		DataField d = e.getDataField();
		boolean enabled = d.getBoolean(false);
		// The same fields that R_CtlName and R_CtlUnknown re-enable.
		for (String name : new String[]{"SUR", "NAM", "GND", "ADR", "CIT", "FCT"})
		{
			d.getParent().de(name).setEnabled(enabled);
		}
	}
}
