// Stand-in for the document kernel: the reference model type that reference rules are built with.
package so.kernel.core;

public class DefaultReferenceModel {
}
