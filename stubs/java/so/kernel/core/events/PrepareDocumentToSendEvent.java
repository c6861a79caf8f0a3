// Stand-in for the document kernel: fired on a document before it is sent for an operation.
package so.kernel.core.events;

import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Operation;

public class PrepareDocumentToSendEvent extends KernelEvent {

	private final Operation operation;

	public PrepareDocumentToSendEvent(final Object document, final Operation operation) {
		super(document, KernelEventConstants.PREPARE_DOCUMENT_TO_SEND);
		this.operation = operation;
	}

	public Operation getOperation() {
		return operation;
	}
}
