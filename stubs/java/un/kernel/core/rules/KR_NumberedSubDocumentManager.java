// Stand-in for the document kernel: the new-item and delete-item events of a numbered item.
package un.kernel.core.rules;

import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class KR_NumberedSubDocumentManager extends Rule {

	private final KNumberedSubDocument item;
	private final int newId;
	private final int deleteId;

	public KR_NumberedSubDocumentManager(final DataSet item, final int newId, final int deleteId) {
		this.item = (KNumberedSubDocument) item;
		this.newId = newId;
		this.deleteId = deleteId;
	}

	public void apply(final KernelEvent event) {
		if (event.getID() == newId) {
			item.storeEdited();
		} else if (event.getID() == deleteId) {
			item.deleteEdited();
		}
		item.startNext();
	}
}
