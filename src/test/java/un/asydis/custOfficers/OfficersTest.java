/*
 * Tests the officers register opened through Launcher.open("Officers"): the required fields on
 * verify, the unit name lookup for each operation, the address checks that stop register
 * operations, the finder, the number-and-unit rule and the static fill.
 */
package un.asydis.custOfficers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import host.Launcher;
import so.kernel.core.DataSet;
import un.kernel.core.KDocument;

/** The officers register, through the launcher's lines on a record opened as the host does. */
public class OfficersTest {

	private final KDocument doc = Launcher.open("Officers");

	private List<String> run(final String... lines) {
		return Launcher.run(doc, lines);
	}

	@Test
	public void anOfficerRecordNeedsNumberNamesUserAndUnit() {
		// On an empty record, verify lists the six required fields in this order, and filling them
		// all clears every error.
		assertEquals(List.of("error NBR: Input required", "error NAM: Input required", "error FST: Input required",
				"error USR: Input required", "error UNT.NAM: Input required", "error UNT.DAT: Input required"), run("verify"));
		assertEquals(List.of(), run("NBR=4711", "NAM=Achieng", "FST=Rose", "USR=rachieng", "UNT.NAM=Malaba Border", "UNT.DAT=2026-01-01", "WDE=2026-12-10", "verify"));
	}

	@Test
	public void aUnitNameGivesItsCode() {
		// Only Create New reads the unit: View Retrieve and Find accept an unknown name, and a
		// missing tables folder gives the R_ChkUnit server error.
		run("operation Create 0x113 New", "UNT.NAM=Malaba Border");
		assertEquals("UGMAL", doc.ds("UNT").de("COD").getString(""));
		assertEquals(List.of("error UNT.NAM: Unit name incorrect"), run("UNT.NAM=Atlantis"));
		assertEquals(List.of(), run("operation View 0x101 Retrieve", "UNT.NAM=Atlantis", "operation Find 0x10E", "UNT.NAM=Atlantis"));
		System.setProperty("tables", "no-such-folder");
		try {
			assertEquals(List.of("error UNT.NAM: System error: Server exception in rule R_ChkUnit"), run("operation Create 0x113 New", "UNT.NAM=Malaba Border"));
		} finally {
			System.clearProperty("tables");
		}
	}

	@Test
	public void registerOperationsWaitForAddressZipAndCity() {
		// Each of the five register operations stops the send and lists address, zip and city.
		// With two of them filled, only CIT is listed and the error window shows.
		for (String operation : new String[] {"Register 0x102", "Register Posted 0x104", "Full Amend Registered 0x106",
				"Restricted Amend Registered 0x107", "Direct Register Posted 0x109"}) {
			assertEquals(List.of("stopped", "error IDE.ADD: ADD, input required ", "error IDE.ZIP: ZIP, input required ",
					"error IDE.CIT: CIT, input required "), run("operation " + operation + " New", "send"));
		}
		assertEquals(List.of("stopped", "error IDE.CIT: CIT, input required "), run("IDE.ADD=Plot 12", "IDE.ZIP=256", "send"));
		assertTrue(((D_Officers) doc).isErrorWindowVisible());
		assertEquals(List.of("sent"), run("IDE.CIT=Tororo", "send"));
		// Post sends even with CIT blank.
		assertEquals(List.of("sent"), run("IDE.CIT=", "operation Post 0x101 New", "send"));
	}

	@Test
	public void theOfficersFinderSearchesNumberNamesAndUnit() {
		assertEquals(List.of("NBR (Officer number)", "NAM (Officer family name)", "USR (Officer user name)", "UNT.NAM (Assignment unit)"),
				doc.getFinder().getSearchFields());
		// The fifth view field, the present function, follows the four search fields, and rows
		// sort on NBR and NAM with setting 2.
		assertEquals("GRD.NAM (Present function)", doc.getFinder().getViewFields().get(4));
		assertEquals("[NBR, NAM] 2", doc.getFinder().getSettings().get("sort"));
		assertTrue(doc.getFinder().getSettings().containsKey("colour Registered"));
	}

	@Test
	public void aNumberAndItsUnitAreGivenTogether() {
		// Attaches R_ChkNumberUnit to NBR and UNT.NAM. Its message names the side that is missing
		// or zero, and the rule passes once both are given.
		run("rule un.asydis.custOfficers.R_ChkNumberUnit NBR UNT.NAM");
		assertEquals(List.of("error NBR, UNT.NAM: NAM"), run("NBR=4711"));
		assertEquals(List.of("error NBR, UNT.NAM: NBR"), run("NBR=0", "UNT.NAM=Malaba Border"));
		assertEquals(List.of(), run("NBR=4711"));
	}

	@Test
	public void fillCopiesDesAndHscFromAKeyedDataSet() {
		assertEquals(List.of("filled [keys.DES=Customs officer, keys.HSC=9999]"), run("fill DES=Customs officer;HSC=9999"));
		DataSet to = new DataSet();
		to.add("DES").setString("old");
		// A null source clears DES in the target data set.
		D_Officers.fill(null, to);
		assertNull(to.de("DES").getContent());
	}
}
