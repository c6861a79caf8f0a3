// Stand-in for the document kernel: a finder attached to a field; its rules run when the host opens it.
package so.kernel.core;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class AttachedFinder {

	private final DataField field;
	private final String title;
	private final List<Rule> rules = new ArrayList<Rule>();
	private String criterion = "";
	private LocalDate referenceDate;

	AttachedFinder(final DataField field, final String title) {
		this.field = field;
		this.title = title;
	}

	public void addRule(final Rule rule) {
		rules.add(rule);
	}

	public void open() {
		KernelEvent event = new KernelEvent(this, 0);
		for (Rule rule : rules) {
			rule.apply(event);
		}
	}

	public DataField getField() {
		return field;
	}

	public String getTitle() {
		return title;
	}

	public String getCriterion() {
		return criterion;
	}

	public void setCriterion(final String criterion) {
		this.criterion = criterion;
	}

	public LocalDate getReferenceDate() {
		return referenceDate;
	}

	public void setReferenceDate(final LocalDate referenceDate) {
		this.referenceDate = referenceDate;
	}
}
