// Stand-in for the document kernel's rule: apply is called for the events it is added for; setError records
// the message with its destination fields on their document.
package so.kernel.core;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class Rule {

	public void apply(final KernelEvent event) {
	}

	protected MessageDestination getList(final MessageDestination... destinations) {
		return () -> {
			List<DataField> fields = new ArrayList<DataField>();
			for (MessageDestination d : destinations) {
				fields.addAll(d.getDestinationFields());
			}
			return fields;
		};
	}

	protected void setError(final MessageDestination source, final String message, final MessageDestination destination) {
		List<DataField> fields = destination.getDestinationFields();
		fields.get(0).getDocument().getErrors().add(
				fields.stream().map(Data::getPath).collect(Collectors.joining(", ")) + ": " + message);
	}

	protected void setError(final MessageDestination source, final String message, final MessageDestination destination, final int kind) {
		setError(source, message, destination);
	}

	protected void setError(final MessageDestination source, final String message, final MessageDestination destination, final KernelEvent event) {
		setError(source, message, destination);
	}

	protected void setError(final MessageDestination destination, final String message, final int kind) {
		setError(destination, message, destination);
	}

	protected void setError(final MessageDestination destination, final String message, final KernelEvent event) {
		setError(destination, message, destination);
	}
}
