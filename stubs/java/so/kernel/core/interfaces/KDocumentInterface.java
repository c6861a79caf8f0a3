// Stand-in for the document kernel: what a rule may ask of the document its data belongs to.
package so.kernel.core.interfaces;

import java.util.List;

import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.TransactionEvent;

public interface KDocumentInterface {

	TransactionEvent applyMiddleEvent(int id, DataSet request);

	void fire(KernelEvent event);

	/** Messages set by rules, each "FIELD, FIELD: text". */
	List<String> getErrors();
}
