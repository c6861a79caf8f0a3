// Stand-in for the document kernel: the server's answer to a middle event, a result or an exception.
package so.kernel.core;

public class TransactionEvent {

	private final Exception exception;
	private final DataSet result;

	public TransactionEvent(final Exception exception, final DataSet result) {
		this.exception = exception;
		this.result = result;
	}

	public Exception getException() {
		return exception;
	}

	public DataSet getResult() {
		return result;
	}
}
