package un.asydis.asysor;

import java.time.LocalDate;

import so.kernel.core.AttachedFinder;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * When a finder on a historized table opens, it reads the table at the operating date (WDE), or today
 * where WDE is blank
 */
public class R_Init_Finder_Historized extends Rule
{
	private DataField wde = null;

	public R_Init_Finder_Historized(DataField wde)
	{
		this.wde = wde;
	}

	public void apply(KernelEvent e)
	{
		((AttachedFinder) e.getSource()).setReferenceDate(wde.getDate(LocalDate.now()));
	}
}
