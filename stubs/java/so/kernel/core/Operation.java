// Stand-in for the document kernel: an operation the host starts on a document (menu name and id).
package so.kernel.core;

public class Operation {

	private final String name;
	private final int id;

	public Operation(final String name, final int id) {
		this.name = name;
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public int getID() {
		return id;
	}
}
