package un.asydis.asysor;

import so.kernel.core.AttachedFinder;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * When an attached finder opens, the text typed in its field becomes its search criterion
 */
public class R_Init_FinderSor extends Rule
{
	public void apply(KernelEvent e)
	{
		AttachedFinder finder = (AttachedFinder) e.getSource();
		finder.setCriterion(finder.getField().getString(""));
	}
}
