// Stand-in for the document kernel's event: fired on a field, a document or a finder; a rule may consume it.
package so.kernel.core;

public class KernelEvent {

	private final Object source;
	private final int id;
	private boolean consumed;

	public KernelEvent(final Object source, final int id) {
		this.source = source;
		this.id = id;
	}

	public Object getSource() {
		return source;
	}

	public DataField getDataField() {
		return (DataField) source;
	}

	public int getID() {
		return id;
	}

	public void consume() {
		consumed = true;
	}

	public boolean isConsumed() {
		return consumed;
	}
}
