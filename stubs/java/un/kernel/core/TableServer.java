// Stand-in for the document kernel's server: answers middle events from tables kept as text files, one file
// per table (NAME.txt, first line the column names, fields split by ';'), in the folder named by the system
// property "tables" (default stubs/tables).
package un.kernel.core;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import so.kernel.core.DataSet;
import so.kernel.core.TransactionEvent;
import so.kernel.core.rules.DocumentRead_Item;

public final class TableServer {

	private static TableServer shared;
	private final Path folder;
	private final Map<String, List<Map<String, String>>> tables = new HashMap<String, List<Map<String, String>>>();

	private TableServer(final Path folder) {
		this.folder = folder;
	}

	public static TableServer shared() {
		String folder = System.getProperty("tables", "stubs/tables");
		if (shared == null || !shared.folder.equals(Paths.get(folder))) {
			shared = new TableServer(Paths.get(folder));
		}
		return shared;
	}

	/** The rows of a table, each a map from column name to text. */
	public List<Map<String, String>> table(final String name) {
		return tables.computeIfAbsent(name, n -> {
			try {
				List<String> lines = Files.readAllLines(folder.resolve(n + ".txt"));
				List<String> columns = Arrays.asList(lines.get(0).split(";", -1));
				List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
				for (String line : lines.subList(1, lines.size())) {
					if (!line.trim().isEmpty()) {
						String[] values = line.split(";", -1);
						Map<String, String> row = new LinkedHashMap<String, String>();
						for (int i = 0; i < columns.size(); i++) {
							row.put(columns.get(i).trim(), i < values.length ? values[i].trim() : "");
						}
						rows.add(row);
					}
				}
				return rows;
			} catch (IOException e) {
				throw new IllegalStateException("table " + n + " cannot be read from " + folder, e);
			}
		});
	}

	/** The rows whose columns equal the request's fields of the same names. */
	private List<Map<String, String>> find(final String table, final DataSet request, final String... keys) {
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		for (Map<String, String> row : table(table)) {
			boolean match = true;
			for (String key : keys) {
				match &= row.get(key).equals(request.de(key).getString("").trim());
			}
			if (match) {
				found.add(row);
			}
		}
		return found;
	}

	private static DataSet toDataSet(final Map<String, String> row) {
		DataSet set = new DataSet();
		for (Map.Entry<String, String> column : row.entrySet()) {
			set.add(column.getKey()).tryToSetContent(column.getValue());
		}
		return set;
	}

	/** A result whose content is the record found, or a record with no data set. */
	private static DataSet read(final List<Map<String, String>> rows) {
		DataSet result = new DataSet();
		result.tryToSetContent(new DocumentRead_Item(rows.isEmpty() ? null : toDataSet(rows.get(0))));
		return result;
	}

	public TransactionEvent answer(final int id, final DataSet request) {
		try {
			switch (id) {
			case 2037: // unit by name, for the offence report
			case 2045: // unit by name, for the officers register
				return new TransactionEvent(null, read(find("units", request, "NAM")));
			case 6042:
				return new TransactionEvent(null, read(find("declarants", request, "COD")));
			case 6043:
				return new TransactionEvent(null, read(find("principals", request, "COD")));
			case 6044:
				return new TransactionEvent(null, read(find("traders", request, "COD")));
			case 5031:
				return new TransactionEvent(null, read(find("bills", request, "TRV", "DEP", "REG", "NBR", "OFF", "BOL")));
			case 6038:
				return new TransactionEvent(null, declarationItem(request));
			case 6045:
				return new TransactionEvent(null, fines(request));
			default:
				return new TransactionEvent(new IllegalArgumentException("the server does not serve event " + id), null);
			}
		} catch (RuntimeException e) {
			return new TransactionEvent(e, null);
		}
	}

	/** 6038: the declaration with keys NBR, SER, DAT, COD and its item ITM. */
	private DataSet declarationItem(final DataSet request) {
		List<Map<String, String>> items = find("declarations", request, "NBR", "SER", "DAT", "COD");
		DataSet result = new DataSet();
		if (items.isEmpty()) {
			result.add("SADNOTFOUND").tryToSetContent("Declaration not found");
			return result;
		}
		result.add("SAD").tryToSetContent(items.get(0).get("SAD"));
		for (Map<String, String> item : items) {
			if (item.get("ITM").equals(request.de("ITM").getString("").trim())) {
				return toDataSet(item);
			}
		}
		result.add("REQUESTEDITEM").tryToSetContent("The declaration has no item " + request.de("ITM").getString(""));
		return result;
	}

	/** 6045: the sum of the fines of the offence codes in COD (a String[]). */
	private DataSet fines(final DataSet request) {
		double sum = 0;
		for (String code : (String[]) request.de("COD").getContent()) {
			for (Map<String, String> row : table("offences")) {
				if (row.get("COD").equals(code)) {
					sum += Double.parseDouble(row.get("AMT"));
				}
			}
		}
		DataSet result = new DataSet();
		result.add("AMT").setDouble(sum);
		return result;
	}
}
