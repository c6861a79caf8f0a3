// Stand-in for the document kernel's finder model: records what define_FinderModel sets, with field paths
// resolved against the document the finder is defined for.
package so.kernel.core;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import so.i18n.IntlObj;

public abstract class FinderInfo {

	private DataSet document;
	private final List<String> searchFields = new ArrayList<String>();
	private final List<String> viewFields = new ArrayList<String>();
	private final Map<String, Object> settings = new LinkedHashMap<String, Object>();

	protected abstract void define_FinderModel();

	/** Called by the document's define_Finder: records the model anew for that document. */
	public void defineFor(final DataSet document) {
		this.document = document;
		searchFields.clear();
		viewFields.clear();
		settings.clear();
		define_FinderModel();
	}

	protected DataField de(final String name) {
		return document.de(name);
	}

	protected DataSet ds(final String name) {
		return document.ds(name);
	}

	protected DataField[] getList(final DataField... fields) {
		return fields;
	}

	protected void addFinder_SearchFld(final DataField field, final IntlObj label, final String type) {
		searchFields.add(Objects.requireNonNull(field, "search field").getPath() + " (" + label + ")");
	}

	protected void addFinder_ViewFld(final DataField field, final IntlObj label) {
		viewFields.add(Objects.requireNonNull(field, "view field").getPath() + " (" + label + ")");
	}

	protected void setDefaultSort(final DataField[] fields, final int count) {
		List<String> paths = new ArrayList<String>();
		for (DataField f : fields) {
			paths.add(f.getPath());
		}
		settings.put("sort", paths + " " + count);
	}

	protected void finderResultSetColor(final String status, final Color background, final Color foreground) {
		settings.put("colour " + status, background.getRGB() + "/" + foreground.getRGB());
	}

	protected void finderResultSelectedSetColor(final String status, final Color background, final Color foreground) {
		settings.put("selected colour " + status, background.getRGB() + "/" + foreground.getRGB());
	}

	protected void setDefaultSize(final int width, final int height) {
		settings.put("size", width + "x" + height);
	}

	protected void setDefaultCriteriaSize(final int width, final int height) {
		settings.put("criteria size", width + "x" + height);
	}

	protected void setStatusSearching(final boolean on) {
		settings.put("status searching", on);
	}

	protected void setResultBackground(final Color color) {
		settings.put("background", color.getRGB());
	}

	protected void setResultGridColor(final Color color) {
		settings.put("grid colour", color.getRGB());
	}

	protected void setShowGrid(final boolean on) {
		settings.put("grid", on);
	}

	protected void setShowHorizontalLines(final boolean on) {
		settings.put("horizontal lines", on);
	}

	protected void setShowVerticalLines(final boolean on) {
		settings.put("vertical lines", on);
	}

	protected void setRowMargin(final int margin) {
		settings.put("row margin", margin);
	}

	public List<String> getSearchFields() {
		return searchFields;
	}

	public List<String> getViewFields() {
		return viewFields;
	}

	public Map<String, Object> getSettings() {
		return settings;
	}

	public String toString() {
		return "search " + searchFields + "; view " + viewFields + "; " + settings;
	}
}
