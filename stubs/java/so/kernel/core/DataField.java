// Stand-in for the document kernel's data field: content with converting getters, enabled state, attached finder.
package so.kernel.core;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Collections;
import java.util.List;

public class DataField extends Data implements MessageDestination {

	private boolean enabled = true;
	private boolean dateType;
	private AttachedFinder attachedFinder;

	public DataField() {
	}

	DataField(final String name, final DataSet parent) {
		this.name = name;
		this.parent = parent;
	}

	public List<DataField> getDestinationFields() {
		return Collections.singletonList(this);
	}

	/** A date field takes a LocalDate or its ISO text (yyyy-MM-dd); other text is refused. */
	public boolean tryToSetContent(final Object value) {
		Object v = value;
		if (dateType && v instanceof String) {
			v = ((String) v).trim().isEmpty() ? null : getDate(null, v);
			if (v == null && !((String) value).trim().isEmpty()) {
				return false;
			}
		}
		return super.tryToSetContent(v);
	}

	public void setString(final String value) {
		tryToSetContent(value);
	}

	public void setInteger(final int value) {
		tryToSetContent(value);
	}

	public void setDouble(final double value) {
		tryToSetContent(value);
	}

	public void copyFrom(final DataField other) {
		tryToSetContent(other.getContent());
	}

	public String getString(final String def) {
		return content == null ? def : String.valueOf(content);
	}

	public String getContentString() {
		return getString("");
	}

	public int getInt(final int def) {
		if (content instanceof Number) {
			return ((Number) content).intValue();
		}
		try {
			return Integer.parseInt(getString("").trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public double getDouble(final double def) {
		if (content instanceof Number) {
			return ((Number) content).doubleValue();
		}
		try {
			return Double.parseDouble(getString("").trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public double getDouble() {
		return getDouble(0);
	}

	public boolean getBoolean(final boolean def) {
		if (content instanceof Boolean) {
			return (Boolean) content;
		}
		String s = getString("").trim();
		return s.equalsIgnoreCase("true") ? true : s.equalsIgnoreCase("false") ? false : def;
	}

	/** The content as a date: a LocalDate, or ISO text; def where it is neither. */
	public LocalDate getDate(final LocalDate def) {
		return getDate(def, content);
	}

	private static LocalDate getDate(final LocalDate def, final Object value) {
		if (value instanceof LocalDate) {
			return (LocalDate) value;
		}
		try {
			return value == null ? def : LocalDate.parse(String.valueOf(value).trim());
		} catch (DateTimeParseException e) {
			return def;
		}
	}

	public void setDateType() {
		dateType = true;
	}

	public void setLinkedField(final boolean linked) {
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	/** No labels are defined in this stand-in, so a field has no human name. */
	public String getHumanName() {
		return null;
	}

	public void setAttachedFinder(final String binder, final String field, final String title) {
		attachedFinder = new AttachedFinder(this, title);
	}

	public AttachedFinder getAttachedFinder() {
		return attachedFinder;
	}

	Data copy(final DataSet newParent) {
		DataField copy = new DataField(name, newParent);
		copy.content = content;
		copy.dateType = dateType;
		return copy;
	}
}
