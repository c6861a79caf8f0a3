// Stand-in for the document kernel's data tree: the base of fields and data sets (name, parent, content, rules).
package so.kernel.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import so.kernel.core.interfaces.KDocumentInterface;

public abstract class Data {

	String name;
	DataSet parent;
	Object content;
	private final Map<Integer, List<Rule>> rules = new HashMap<Integer, List<Rule>>();

	public String getName() {
		return name;
	}

	public DataSet getParent() {
		return parent;
	}

	/** Dotted path from the document, e.g. IDE.CUS.NAM; a stored numbered item shows as OFE[2]. */
	public String getPath() {
		return parent == null || parent.parent == null ? name : parent.getPath() + "." + name;
	}

	public Object getContent() {
		return content;
	}

	/** Sets the content; a change fires the DATA_CHANGED rules. */
	public boolean tryToSetContent(final Object value) {
		Object old = content;
		content = value;
		if (!Objects.equals(old, value)) {
			fire(new KernelEvent(this, KernelEventConstants.DATA_CHANGED));
		}
		return true;
	}

	public KDocumentInterface getDocument() {
		Data root = this;
		while (root.parent != null) {
			root = root.parent;
		}
		return root instanceof KDocumentInterface ? (KDocumentInterface) root : null;
	}

	/** The nearest enclosing numbered item, or null. */
	public KNumberedSubDocument getSubDocument() {
		for (Data d = parent; d != null; d = d.parent) {
			if (d instanceof KNumberedSubDocument) {
				return (KNumberedSubDocument) d;
			}
		}
		return null;
	}

	public void addRule(final Rule rule, final int eventId) {
		rules.computeIfAbsent(eventId, k -> new ArrayList<Rule>()).add(rule);
	}

	public boolean hasRules(final int eventId) {
		return rules.containsKey(eventId);
	}

	/** Runs the rules for the event's id in order, until one consumes it. */
	public void fire(final KernelEvent event) {
		for (Rule rule : rules.getOrDefault(event.getID(), new ArrayList<Rule>())) {
			if (event.isConsumed()) {
				return;
			}
			rule.apply(event);
		}
	}

	/** A copy of names and content, without rules. */
	abstract Data copy(DataSet newParent);
}
