package un.asydis.asysor;

import java.time.LocalDate;

import so.kernel.core.DataField;

/**
 * An expiry date cannot be earlier than today
 */
public class R_ChkDateExpiry extends R_ChkDate
{
	private static R_ChkDateExpiry sharedInstance = null;

	private R_ChkDateExpiry()
	{
		super("Document has expired");
	}

	/**
	 * Get the shared instance
	 */
	public static final R_ChkDateExpiry sharedInstance()
	{
		if (null == sharedInstance)
		{
			sharedInstance = new R_ChkDateExpiry();
		}
		return sharedInstance;
	}

	protected boolean isWrong(DataField d, LocalDate date)
	{
		return date.isBefore(LocalDate.now());
	}
}
