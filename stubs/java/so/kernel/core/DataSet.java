// Stand-in for the document kernel's data set: a named group of fields, segments and numbered items.
package so.kernel.core;

import java.util.ArrayList;
import java.util.List;

public class DataSet extends Data {

	final List<Data> children = new ArrayList<Data>();

	public DataSet() {
	}

	protected DataSet(final String name) {
		this.name = name;
	}

	private <T extends Data> T child(final String childName, final T child) {
		child.name = childName;
		child.parent = this;
		children.add(child);
		return child;
	}

	public DataField add(final String childName) {
		return child(childName, new DataField());
	}

	public DataField tmp(final String childName) {
		return add(childName);
	}

	public DataField key(final String childName) {
		return add(childName);
	}

	public DataSet seg(final String childName) {
		return child(childName, new DataSet());
	}

	/** Makes item the numbered item childName: it gets keys.RNK = 1, then its own data model. */
	public void numberedItm(final String childName, final KNumberedSubDocument item) {
		child(childName, item);
		item.seg("keys").add("RNK").tryToSetContent(1);
		item.define_DataModel();
		item.blank = (DataSet) item.copy(null);
	}

	public DataSet ds(final String childName) {
		for (Data d : children) {
			if (d instanceof DataSet && d.name.equals(childName)) {
				return (DataSet) d;
			}
		}
		return null;
	}

	public DataField de(final String childName) {
		for (Data d : children) {
			if (d instanceof DataField && d.name.equals(childName)) {
				return (DataField) d;
			}
		}
		return null;
	}

	/** The stored items of a numbered item ("all"); a plain data set has none. */
	public DataSet getDataSet(final String which) {
		return null;
	}

	public int sizePos() {
		return children.size();
	}

	public Data getDataPos(final int i) {
		return children.get(i);
	}

	/** This set and everything below it, numbered items included, in model order. */
	public List<Data> all() {
		List<Data> list = new ArrayList<Data>();
		list.add(this);
		for (Data d : children) {
			if (d instanceof DataSet) {
				list.addAll(((DataSet) d).all());
			} else {
				list.add(d);
			}
		}
		return list;
	}

	Data copy(final DataSet newParent) {
		DataSet copy = new DataSet(name);
		copy.parent = newParent;
		copy.content = content;
		for (Data d : children) {
			copy.children.add(d.copy(copy));
		}
		return copy;
	}

	/** Puts back the content of a copy made of this set, without firing rules, and enables every field. */
	void assign(final DataSet from) {
		for (int i = 0; i < children.size(); i++) {
			Data d = children.get(i);
			if (d instanceof DataSet) {
				((DataSet) d).assign((DataSet) from.children.get(i));
			} else {
				d.content = from.children.get(i).content;
				((DataField) d).setEnabled(true);
			}
		}
	}
}
