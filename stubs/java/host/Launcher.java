// Stand-in for the host program's part: opens a D_Sor or D_Officers as the host does, feeds it an input file
// line by line and prints what the rules did. Usage: Launcher Sor|Officers INPUT (the lines are in README.md).
package host;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import so.kernel.core.AttachedFinder;
import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Operation;
import so.kernel.core.Rule;

import un.asydis.asysor.D_Sor;
import un.asydis.asysor.X_Sor;
import un.asydis.custOfficers.D_Officers;
import un.kernel.core.KDocument;

public final class Launcher {

	private static final Pattern OPERATION = Pattern.compile("operation (.+?) (0x\\p{XDigit}+|\\d+) ?(.*)");

	public static void main(final String[] args) throws IOException {
		if (args.length != 2) {
			System.err.println("usage: Launcher Sor|Officers INPUT");
			System.exit(2);
		}
		KDocument doc = open(args[0]);
		System.out.println("opened " + doc.getName() + ": numbered items " + doc.numberedItems().stream().map(Data::getPath).toList()
				+ "; historized tables " + doc.getHistorizedTables().size() + "; finder " + doc.getFinder());
		for (String line : Files.readAllLines(Paths.get(args[1]))) {
			if (!line.trim().isEmpty() && !line.startsWith("#")) {
				System.out.println("> " + line);
				run(doc, line).forEach(out -> System.out.println("  " + out));
			}
		}
		System.out.println("fields:");
		fields(doc).forEach(out -> System.out.println("  " + out));
	}

	public static KDocument open(final String name) {
		switch (name) {
		case "Sor":
			return new D_Sor().open();
		case "Officers":
			return new D_Officers().open();
		default:
			throw new IllegalArgumentException("no document " + name);
		}
	}

	public static DataField field(final DataSet doc, final String path) {
		String[] names = path.split("\\.");
		DataSet set = doc;
		for (int i = 0; set != null && i < names.length - 1; i++) {
			set = set.ds(names[i]);
		}
		return set == null ? null : set.de(names[names.length - 1]);
	}

	/** Runs input lines; gives back what each printed, then the errors it raised. */
	public static List<String> run(final KDocument doc, final String... lines) {
		List<String> out = new ArrayList<String>();
		for (String line : lines) {
			run(doc, line, out);
		}
		return out;
	}

	private static void run(final KDocument doc, final String line, final List<String> out) {
		int errors = doc.getErrors().size();
		String[] words = line.trim().split("\\s+");
		Matcher operation = OPERATION.matcher(line.trim());
		try {
			if (operation.matches()) {
				doc.startOperation(new Operation(operation.group(1), Integer.decode(operation.group(2))), operation.group(3).trim());
			} else if (words[0].equals("event")) {
				doc.fire(new KernelEvent(doc, Integer.parseInt(words[1])));
			} else if (words[0].equals("finder")) {
				AttachedFinder finder = field(doc, words[1]).getAttachedFinder();
				finder.open();
				out.add("finder " + finder.getTitle() + ": criterion '" + finder.getCriterion() + "', date " + finder.getReferenceDate());
			} else if (words[0].equals("verify")) {
				doc.verify();
			} else if (words[0].equals("send")) {
				out.add(doc.send() ? "sent" : "stopped");
			} else if (words[0].equals("xml")) {
				out.add(X_Sor.getDocumentToXMLSpec().toXML(doc));
			} else if (words[0].equals("fill")) {
				out.add("filled " + fill(doc, line.trim().substring(4).trim()));
			} else if (words[0].equals("rule")) {
				attach(doc, words);
			} else if (line.contains("=")) {
				set(doc, line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim(), out);
			} else {
				out.add("unknown line");
			}
		} catch (RuntimeException | ReflectiveOperationException e) {
			out.add("failed: " + e);
		}
		doc.getErrors().subList(errors, doc.getErrors().size()).stream().distinct().forEach(e -> out.add("error " + e));
	}

	/** As leaving a field: its content is set, then its DATA_VERIFY rules run. */
	private static void set(final KDocument doc, final String path, final String value, final List<String> out) {
		DataField field = field(doc, path);
		if (field == null) {
			out.add("no field " + path);
		} else if (!field.isEnabled()) {
			out.add(path + " is disabled");
		} else if (!field.tryToSetContent(value.isEmpty() ? null : value)) {
			out.add(path + " does not take " + value);
		} else {
			field.fire(new KernelEvent(field, KernelEventConstants.DATA_VERIFY));
		}
	}

	/** The document class's fill(from, to), from a keyed data set of NAME=VALUE;... into one with the same names. */
	private static String fill(final KDocument doc, final String pairs) throws ReflectiveOperationException {
		DataSet from = new DataSet();
		DataSet to = new DataSet();
		DataSet fromKeys = from.seg("keys");
		DataSet toKeys = to.seg("keys");
		for (String pair : pairs.split(";")) {
			String[] nameValue = pair.split("=", 2);
			fromKeys.add(nameValue[0].trim()).tryToSetContent(nameValue[1].trim());
			toKeys.add(nameValue[0].trim());
		}
		doc.getClass().getMethod("fill", DataSet.class, DataSet.class).invoke(null, from, to);
		return fields(to).toString();
	}

	/** rule CLASS PATH...: the rule made with those fields runs when any of them is verified. */
	private static void attach(final KDocument doc, final String[] words) throws ReflectiveOperationException {
		DataField[] fields = Arrays.stream(words, 2, words.length).map(path -> field(doc, path)).toArray(DataField[]::new);
		Class<?>[] types = new Class<?>[fields.length];
		Arrays.fill(types, DataField.class);
		Constructor<?> constructor = Class.forName(words[1]).getConstructor(types);
		Rule rule = (Rule) constructor.newInstance((Object[]) fields);
		for (DataField field : fields) {
			field.addRule(rule, KernelEventConstants.DATA_VERIFY);
		}
	}

	/** Every non-empty field as PATH=VALUE, the stored numbered items after the rest. */
	public static List<String> fields(final DataSet doc) {
		List<Data> data = doc.all();
		for (Data d : doc.all()) {
			if (d instanceof KNumberedSubDocument) {
				DataSet stored = ((DataSet) d).getDataSet("all");
				for (int i = 0; i < stored.sizePos(); i++) {
					data.addAll(((DataSet) stored.getDataPos(i)).all());
				}
			}
		}
		List<String> out = new ArrayList<String>();
		for (Data d : data) {
			if (d instanceof DataField && !((DataField) d).getString("").trim().isEmpty()) {
				out.add(d.getPath() + "=" + ((DataField) d).getString(""));
			}
		}
		return out;
	}
}
