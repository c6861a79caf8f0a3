package un.asydis.asysor;

import java.time.LocalDate;

import so.kernel.core.DataField;

/**
 * A driving licence may have expired (the report records it), but it cannot expire before its issuance (ISS
 * of the same segment)
 */
public class R_ChkDateExpiryDriver extends R_ChkDate
{
	private static R_ChkDateExpiryDriver sharedInstance = null;

	private R_ChkDateExpiryDriver()
	{
		super("Expiry date cannot be before the date of issuance");
	}

	/**
	 * Get the shared instance
	 */
	public static final R_ChkDateExpiryDriver sharedInstance()
	{
		if (null == sharedInstance)
		{
			sharedInstance = new R_ChkDateExpiryDriver();
		}
		return sharedInstance;
	}

	protected boolean isWrong(DataField d, LocalDate date)
	{
		LocalDate issued = d.getParent().de("ISS").getDate(null);
		return issued != null && date.isBefore(issued);
	}
}
