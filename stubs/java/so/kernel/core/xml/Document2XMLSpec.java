// Stand-in for the document kernel's XML export: records the element tree a spec builds over ds/de paths
// and writes a document with it; a path to a numbered item writes one element per stored item.
package so.kernel.core.xml;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;

import un.kernel.core.KDocument;

public class Document2XMLSpec {

	/** A path of data set names, ending in a field name or not. */
	public static final class Path {
		private final List<String> names = new ArrayList<String>();
		private boolean field;

		public Path ds(final String name) {
			names.add(name);
			return this;
		}

		public Path de(final String name) {
			names.add(name);
			field = true;
			return this;
		}

		Data resolve(final DataSet from) {
			DataSet set = from;
			for (int i = 0; set != null && i < names.size() - 1; i++) {
				set = set.ds(names.get(i));
			}
			String last = names.get(names.size() - 1);
			return set == null ? null : field ? set.de(last) : set.ds(last);
		}
	}

	public static final class Element {
		private final String tag;
		private final Path path;
		private final List<Element> children = new ArrayList<Element>();
		private final Map<String, Path> intAttributes = new LinkedHashMap<String, Path>();
		private String type = "string";
		private int dateStyle;

		Element(final String tag, final Path path) {
			this.tag = tag;
			this.path = path;
		}
	}

	private Element root;

	public static Path ds(final String name) {
		return new Path().ds(name);
	}

	public static Path de(final String name) {
		return new Path().de(name);
	}

	public Element createRoot(final String tag) {
		root = new Element(tag, null);
		return root;
	}

	public Element createElement(final Element parent, final String tag, final Path path) {
		Element element = new Element(tag, path);
		parent.children.add(element);
		return element;
	}

	public void setString(final Element element) {
		element.type = "string";
	}

	public void setInt(final Element element) {
		element.type = "int";
	}

	public void setDouble(final Element element) {
		element.type = "double";
	}

	/** style: 0 full, 1 long, 2 medium, 3 short (FormatStyle order); written in the neutral locale. */
	public void setDate(final Element element, final int style) {
		element.type = "date";
		element.dateStyle = style;
	}

	public void setAttributeInt(final Element element, final String name, final Path path) {
		element.intAttributes.put(name, path);
	}

	/** The document as XML text, once the items being edited are stored; empty fields are left out. */
	public String toXML(final KDocument document) {
		document.storeEditedItems();
		StringBuilder out = new StringBuilder();
		writeSet(root, document, out, "");
		return out.toString();
	}

	private void write(final Element element, final DataSet context, final StringBuilder out, final String indent) {
		Data data = element.path.resolve(context);
		if (data instanceof KNumberedSubDocument) {
			DataSet stored = ((DataSet) data).getDataSet("all");
			for (int i = 0; i < stored.sizePos(); i++) {
				writeSet(element, (DataSet) stored.getDataPos(i), out, indent);
			}
		} else if (data instanceof DataSet) {
			writeSet(element, (DataSet) data, out, indent);
		} else if (data != null && !((DataField) data).getString("").trim().isEmpty()) {
			out.append(indent).append('<').append(element.tag).append('>').append(escape(format(element, (DataField) data)))
					.append("</").append(element.tag).append(">\n");
		}
	}

	private void writeSet(final Element element, final DataSet set, final StringBuilder out, final String indent) {
		out.append(indent).append('<').append(element.tag);
		for (Map.Entry<String, Path> attribute : element.intAttributes.entrySet()) {
			Data value = attribute.getValue().resolve(set);
			if (value != null && value.getContent() != null) {
				out.append(' ').append(attribute.getKey()).append("=\"").append(((DataField) value).getInt(0)).append('"');
			}
		}
		out.append(">\n");
		for (Element child : element.children) {
			write(child, set, out, indent + "  ");
		}
		out.append(indent).append("</").append(element.tag).append(">\n");
	}

	private static String format(final Element element, final DataField field) {
		if (element.type.equals("int")) {
			return String.valueOf(field.getInt(0));
		}
		if (element.type.equals("double")) {
			return String.valueOf(field.getDouble(0));
		}
		LocalDate date = element.type.equals("date") ? field.getDate(null) : null;
		return date == null ? field.getString("") : DateTimeFormatter.ofLocalizedDate(FormatStyle.values()[element.dateStyle])
				.withLocale(Locale.ROOT).format(date);
	}

	private static String escape(final String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
