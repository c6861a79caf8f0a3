// Stand-in for the document kernel: lookups of a code in a historized table (a TableServer table), at the
// table's reference date where its rows have VALID_FROM / VALID_TO columns.
package un.kernel.core.rules;

import java.time.LocalDate;
import java.util.Map;

import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.kernel.core.KDocument;
import un.kernel.core.TableServer;

public final class KR_HTConnectorFactory {

	/** A rule that fills targets[i] from columns[i] of the row whose keyColumn equals the field's code. */
	public static Rule getHTConnectorRule(final KDocument doc, final String table, final int mode, final String keyColumn,
			final Data[] targets, final String[] columns) {
		return new Rule() {
			public void apply(final KernelEvent event) {
				DataField field = event.getDataField();
				String code = field.getString("").trim();
				Map<String, String> found = null;
				for (Map<String, String> row : TableServer.shared().table(table)) {
					if (row.get(keyColumn).equals(code) && validAt(row, doc.getReferenceDate(table))) {
						found = row;
					}
				}
				if (found == null && !code.isEmpty()) {
					setError(field, "Unknown code in " + table, field);
				}
				for (int i = 0; i < targets.length; i++) {
					targets[i].tryToSetContent(found == null ? null : found.get(columns[i]));
				}
			}
		};
	}

	private static boolean validAt(final Map<String, String> row, final LocalDate date) {
		String from = row.getOrDefault("VALID_FROM", "");
		String to = row.getOrDefault("VALID_TO", "");
		return date == null || (from.isEmpty() || !date.isBefore(LocalDate.parse(from)))
				&& (to.isEmpty() || !date.isAfter(LocalDate.parse(to)));
	}
}
