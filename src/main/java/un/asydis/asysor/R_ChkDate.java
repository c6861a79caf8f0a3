package un.asydis.asysor;

import java.time.LocalDate;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * A date cannot be later than today; R_ChkDateExpiry and R_ChkDateExpiryDriver check other bounds
 */
public class R_ChkDate extends Rule
{
    // ---------------------------------------------------
    // ------------------------------------ Singleton part
    // ---------------------------------------------------
	private static R_ChkDate sharedInstance = null;

	/**
	 * Message key of the error
	 */
	private final String message;

	/**
	 * Constructor
	 */
	protected R_ChkDate(String message)
	{
		this.message = message;
	}

	/**
	 * Get the shared instance
	 */
	public static R_ChkDate sharedInstance()
	{
		if (null == sharedInstance)
		{
			sharedInstance = new R_ChkDate("Date cannot be in the future");
		}
		return sharedInstance;
	}

    // ---------------------------------------------------
    // ------------------------------------ inherits doc.
    // ---------------------------------------------------
	public void apply(KernelEvent e)
	{
		DataField d = e.getDataField();

		// nothing to do if field is disabled
		if (!d.isEnabled())
		{
			return;
		}

		// A blank field, or text that is no date, is not checked.
		LocalDate date = d.getDate(null);
		if (date != null && isWrong(d, date))
		{
			setError(d, lng(message), d, e);
		}
	}

	/**
	 * @return true when the date of d is out of bounds
	 */
	protected boolean isWrong(DataField d, LocalDate date)
	{
		return date.isAfter(LocalDate.now());
	}

	/**
	 * Get a literal in the application default language
	 */
	private static String lng(String property)
	{
		return IntlObj.createMessage("un.asydis", property);
	}
}
