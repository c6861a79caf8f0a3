package un.asydis.asysor;

/**
 * Set the importer or exporter name when its code is entered
 */
public class R_ChkIep extends R_ChkDec
{
	private static R_ChkIep sharedInstance = null;

	private R_ChkIep()
	{
		super(C_Sor.CHK_IEP, "Importer or exporter code incorrect", "R_ChkIep");
	}

	/**
	 * Get the shared instance
	 */
	public static final R_ChkIep sharedInstance()
	{
		if (null == sharedInstance)
		{
			sharedInstance = new R_ChkIep();
		}
		return sharedInstance;
	}
}
