// Stand-in for the document kernel: base of reference rules; nothing here uses more than the type.
package so.kernel.core;

public class MetaRule {
}
