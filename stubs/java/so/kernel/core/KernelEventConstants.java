// Stand-in for the document kernel's event ids; document events of the plug-ins use ids above 1000.
package so.kernel.core;

public interface KernelEventConstants {

	int DATA_VERIFY = 1;
	int DATA_CHANGED = 2;
	int DOCUMENT_INIT = 3;
	int DOCUMENT_VERIFY = 4;
	int PREPARE_DOCUMENT_TO_SEND = 5;
}
