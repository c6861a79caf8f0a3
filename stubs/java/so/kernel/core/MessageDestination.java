// Stand-in for the document kernel: where a rule's message is shown, one field or a group of them.
package so.kernel.core;

import java.util.List;

public interface MessageDestination {

	List<DataField> getDestinationFields();
}
