// Stand-in for the document kernel: a record the server read, or none (null data set).
package so.kernel.core.rules;

import so.kernel.core.DataSet;

public class DocumentRead_Item {

	private final DataSet dataSet;

	public DocumentRead_Item(final DataSet dataSet) {
		this.dataSet = dataSet;
	}

	public DataSet getDataSet() {
		return dataSet;
	}
}
