// Stand-in for the document kernel's numbered item: this object is the item being edited; stored items are copies.
package so.kernel.core;

import so.kernel.core.interfaces.KDocumentInterface;

public abstract class KNumberedSubDocument extends DataSet {

	DataSet blank;
	private final DataSet stored = new DataSet();

	public void define_DataModel() {
	}

	public abstract boolean isEmpty();

	public void define_ClientBusinessRule() {
	}

	public void define_DocumentRules(final KDocumentInterface document) {
	}

	public DataSet getDataSet(final String which) {
		return stored;
	}

	private int rank() {
		return ds("keys").de("RNK").getInt(1);
	}

	/** Stores the item being edited at its rank, unless it is empty. */
	public void storeEdited() {
		if (isEmpty()) {
			return;
		}
		int rank = Math.min(rank(), stored.children.size() + 1);
		DataSet copy = numbered((DataSet) copy(parent), rank);
		if (rank <= stored.children.size()) {
			stored.children.set(rank - 1, copy);
		} else {
			stored.children.add(copy);
		}
	}

	/** Removes the item being edited from the stored ones and renumbers them. */
	public void deleteEdited() {
		int rank = rank();
		if (rank >= 1 && rank <= stored.children.size()) {
			stored.children.remove(rank - 1);
		}
		for (int i = 0; i < stored.children.size(); i++) {
			numbered((DataSet) stored.children.get(i), i + 1);
		}
	}

	/** A stored item gets its rank in keys.RNK and in its name, e.g. GDS[2]. */
	private DataSet numbered(final DataSet item, final int rank) {
		item.name = name + "[" + rank + "]";
		item.ds("keys").de("RNK").content = rank;
		return item;
	}

	/** Starts a blank item with the next rank. */
	public void startNext() {
		assign(blank);
		ds("keys").de("RNK").content = stored.children.size() + 1;
	}
}
