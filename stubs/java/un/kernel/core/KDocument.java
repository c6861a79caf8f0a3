// Stand-in for the document kernel's document: what the host does when it opens, verifies, sends or
// exports a document, and its link to the server stand-in (TableServer).
package un.kernel.core;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.FinderInfo;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Operation;
import so.kernel.core.TransactionEvent;
import so.kernel.core.events.PrepareDocumentToSendEvent;
import so.kernel.core.interfaces.KDocumentInterface;

public abstract class KDocument extends DataSet implements KDocumentInterface {

	private final List<String> errors = new ArrayList<String>();
	private final Map<String, String> historizedTables = new LinkedHashMap<String, String>();
	/** The reference date holder of each historized table, set by the set-date rules. */
	private final Map<String, DataField> referenceDates = new HashMap<String, DataField>();
	private FinderInfo finder;
	private Operation operation = new Operation("", 0);
	private String operationClassName = "";
	private boolean errorWindowVisible;

	public KDocument(final String name) {
		super(name);
	}

	public abstract void define_DataModel();

	public abstract void define_FinderModel();

	public abstract void define_ReferenceModel();

	public abstract void define_CrossImplHTModel();

	public abstract void define_ClientBusinessRule();

	/** What the host does on opening the document: the models, the rules, then DOCUMENT_INIT. */
	public KDocument open() {
		define_DataModel();
		define_FinderModel();
		define_ReferenceModel();
		define_CrossImplHTModel();
		define_ClientBusinessRule();
		for (KNumberedSubDocument item : numberedItems()) {
			item.define_ClientBusinessRule();
			item.define_DocumentRules(this);
		}
		fire(new KernelEvent(this, KernelEventConstants.DOCUMENT_INIT));
		return this;
	}

	public List<KNumberedSubDocument> numberedItems() {
		List<KNumberedSubDocument> items = new ArrayList<KNumberedSubDocument>();
		for (Data d : all()) {
			if (d instanceof KNumberedSubDocument) {
				items.add((KNumberedSubDocument) d);
			}
		}
		return items;
	}

	/** Stores the items being edited, as the host does before verifying, sending or exporting. */
	public void storeEditedItems() {
		for (KNumberedSubDocument item : numberedItems()) {
			item.storeEdited();
		}
	}

	/** DATA_VERIFY on every field that has rules for it, then DOCUMENT_VERIFY. */
	public void verify() {
		storeEditedItems();
		for (Data d : all()) {
			if (d instanceof DataField && d.hasRules(KernelEventConstants.DATA_VERIFY)) {
				d.fire(new KernelEvent(d, KernelEventConstants.DATA_VERIFY));
			}
		}
		fire(new KernelEvent(this, KernelEventConstants.DOCUMENT_VERIFY));
	}

	/** Fires the prepare-to-send event for the started operation; false when a rule stopped the send. */
	public boolean send() {
		storeEditedItems();
		PrepareDocumentToSendEvent event = new PrepareDocumentToSendEvent(this, operation);
		fire(event);
		return !event.isConsumed();
	}

	public void startOperation(final Operation operation, final String operationClassName) {
		this.operation = operation;
		this.operationClassName = operationClassName;
	}

	public Operation getStartedOperation() {
		return operation;
	}

	/** "New", "Retrieve", ..., or "" for a request document. */
	public String getOperationClassName() {
		return operationClassName;
	}

	public TransactionEvent applyMiddleEvent(final int id, final DataSet request) {
		return TableServer.shared().answer(id, request);
	}

	public List<String> getErrors() {
		return errors;
	}

	public void setErrorWindowVisible(final boolean visible) {
		errorWindowVisible = visible;
	}

	public boolean isErrorWindowVisible() {
		return errorWindowVisible;
	}

	public void define_Finder(final FinderInfo finder) {
		this.finder = finder;
		finder.defineFor(this);
	}

	public FinderInfo getFinder() {
		return finder;
	}

	public void defineHistorizedTable(final String table, final String event) {
		historizedTables.put(table, event);
	}

	public Map<String, String> getHistorizedTables() {
		return historizedTables;
	}

	public void setReferenceDateHolder(final String table, final DataField holder) {
		referenceDates.put(table, holder);
	}

	/** The date a historized table is read at, or null while none is set. */
	public LocalDate getReferenceDate(final String table) {
		DataField holder = referenceDates.get(table);
		return holder == null ? null : holder.getDate(null);
	}
}
