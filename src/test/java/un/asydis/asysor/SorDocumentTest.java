/*
 * Tests the offence report opened through Launcher.open("Sor") as a whole: its model and rules on
 * opening, how numbered items are stored, deleted and renumbered, how the operating date WDE
 * steers the historized lookups and the attached finders, the XML export, the static fill and the
 * report finder. Each test drives the document with text lines given to Launcher.run, then checks
 * the lines returned or the field values left behind.
 */
package un.asydis.asysor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import host.Launcher;
import so.kernel.core.Data;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;
import un.kernel.core.KDocument;

/** The offence report as a whole: opening, numbered items, dates, finders, XML export and fill. */
public class SorDocumentTest {

	/**
	 * JUnit builds a new test instance for each test method, so every test starts from its own
	 * freshly opened report and nothing carries over between tests.
	 */
	private final KDocument doc = Launcher.open("Sor");

	private List<String> run(final String... lines) {
		return Launcher.run(doc, lines);
	}

	private String value(final String path) {
		return Launcher.field(doc, path).getString("");
	}

	private List<String> stored(final String item) {
		List<String> out = new ArrayList<String>();
		DataSet all = doc.ds(item).getDataSet("all");
		for (int i = 0; i < all.sizePos(); i++) {
			out.add(all.getDataPos(i).getPath());
		}
		return out;
	}

	@Test
	public void openingDefinesTheModelTheHistorizedTablesAndTheRules() {
		assertEquals("[INC, OFC, ITV, GDS, MOT, OFE, OFE.INC_OFE, AUT, INF]",
				doc.numberedItems().stream().map(Data::getPath).toList().toString());
		assertNotNull(doc.ds("TEM").ds("INF").de("RNK"));
		assertNotNull(doc.ds("TMP_INF").de("COD").getAttachedFinder());
		assertEquals(18, doc.getHistorizedTables().size());
		assertTrue(doc.ds("IDE").ds("CUS").de("NAM").hasRules(KernelEventConstants.DATA_VERIFY));
		assertTrue(doc.ds("OFE").de("BTN").hasRules(KernelEventConstants.DATA_CHANGED));
		assertTrue(doc.hasRules(KernelEventConstants.DOCUMENT_INIT));
	}

	@Test
	public void goodsItemsAreAddedDeletedAndRenumbered() {
		// Trace: the first event stores UGMAL, the second finds the item blank and stores nothing,
		// and the third stores UGKLA. Two items remain, the item being keyed is cleared and its
		// rank moves on to 3.
		run("GDS.DEC.SAD.CUS=UGMAL", "event 1026", "event 1026", "GDS.DEC.SAD.CUS=UGKLA", "event 1026");
		assertEquals("[GDS[1], GDS[2]]", stored("GDS").toString());
		assertEquals("3", value("GDS.keys.RNK"));
		assertEquals("", value("GDS.DEC.SAD.CUS"));
		// Deleting rank 1 renumbers the remaining UGKLA item as GDS[1].
		run("GDS.keys.RNK=1", "event 1028");
		assertEquals("[GDS[1]]", stored("GDS").toString());
		assertEquals("UGKLA", Launcher.fields(doc).stream().filter(f -> f.startsWith("GDS[1].DEC.SAD.CUS=")).findFirst().get().substring(19));
	}

	@Test
	public void transportAndOffenderItemsKeepOnlyFilledOnes() {
		run("MOT.TRV=Mombasa", "event 2026", "MOT.BOL=BL-1", "event 2026");
		assertEquals("[MOT[1]]", stored("MOT").toString());
		run("OFE.NAM=Okello", "event 4026", "OFE.UNK=true", "event 4026", "OFE.REP=true", "verify", "event 4028");
		assertEquals("[OFE[1]]", stored("OFE").toString());
	}

	@Test
	public void automationItemsAreAddedAndDeleted() {
		// Unlike goods items, the third event stores a third automation item even though nothing
		// was keyed between it and the second. After rank 2 is deleted, two items remain and the
		// rank shown becomes 3.
		run("AUT.LNG=en", "event 3026", "AUT.LNG=fr", "event 3026", "event 3026");
		assertEquals("[AUT[1], AUT[2], AUT[3]]", stored("AUT").toString());
		run("AUT.keys.RNK=2", "event 3028");
		assertEquals("[AUT[1], AUT[2]]", stored("AUT").toString());
		assertEquals("3", value("AUT.keys.RNK"));
	}

	@Test
	public void theOperatingDateSetsTheDateOfTheHistorizedTables() {
		run("WDE=2019-06-01");
		assertEquals(LocalDate.of(2019, 6, 1), doc.getReferenceDate("UN_ATD_TAB"));
		// At 2019-06-01, FR02 is not yet in UN_FRD_TAB while FR03 is, and moving WDE to 2026-12-10
		// makes FR02 resolve. A value that is not a date is refused with a message line rather
		// than an error line.
		assertEquals(List.of("error GDS.FIL.COD: Unknown code in UN_FRD_TAB"), run("GDS.FIL.COD=FR02"));
		run("GDS.FIL.COD=FR03");
		assertEquals("Old false declaration file", value("GDS.FIL.DSC"));
		run("WDE=2026-12-10", "GDS.FIL.COD=FR02");
		assertEquals("Undervaluation file", value("GDS.FIL.DSC"));
		assertEquals(List.of("WDE does not take soon"), run("WDE=soon"));
	}

	@Test
	public void attachedFindersOpenWithTheTypedTextOrTheOperatingDate() {
		// These three finders take the typed code as their criterion and get no reference date,
		// whereas the OFE finders get WDE's date, which is today while WDE is blank.
		assertEquals(List.of("finder Officers: criterion 'AG7', date null"), run("INP.AGT.COD=AG7", "finder INP.AGT.COD"));
		assertEquals(List.of("finder Customs units: criterion 'UGM', date null"), run("INP.GDS.OFF.COD=UGM", "finder INP.GDS.OFF.COD"));
		assertEquals(List.of("finder Customs units: criterion 'UGK', date null"), run("INP.MOD.OFF.COD=UGK", "finder INP.MOD.OFF.COD"));
		assertEquals(List.of("finder Declarant code: criterion '', date " + LocalDate.now()), run("finder OFE.DEC.COD"));
		assertEquals(List.of("finder Company code: criterion '', date 2026-01-31"), run("WDE=2026-01-31", "finder OFE.IEP.COD"));
		// WDE still holds 2026-01-31 from the line before, because both runs act on the same
		// document.
		assertEquals(List.of("finder Principal code: criterion '', date 2026-01-31"), run("finder OFE.TRS.COD"));
	}

	@Test
	public void theXmlExportWritesOneElementPerStoredItem() {
		run("IDE.REF=SOR-1", "IDE.DATO=2026-12-01", "GDS.DEC.SAD.CUS=UGMAL", "event 1026", "GDS.DEC.SAD.CUS=UGKLA",
				"OFE.OFE=true", "OFE.NAM=Okello", "INC.COD=SMG01");
		// The check skips the first output line and expects the identification node to open with
		// the report reference and the original date.
		String xml = run("xml").get(0);
		assertTrue(xml, xml.substring(xml.indexOf('\n')).startsWith("\n  <identif_node>\n    <report_reference>SOR-1</report_reference>\n"
				+ "    <report_date_original>2026-12-01</report_date_original>\n"));
		// Two gds elements appear: the UGMAL item stored by the event, and the UGKLA value keyed
		// into the item afterwards.
		assertEquals(2, xml.split("<gds>").length - 1);
		assertTrue(xml, xml.contains("<DecSADOffice>UGMAL</DecSADOffice>") && xml.contains("<DecSADOffice>UGKLA</DecSADOffice>"));
		assertTrue(xml, xml.contains("<ofe>\n    <Name>Okello</Name>"));
		assertTrue(xml, xml.contains("<offence>\n    <offence_code>SMG01</offence_code>"));
	}

	@Test
	public void fillCopiesDesAndHscFromAKeyedDataSet() {
		// Only DES and HSC are copied, under keys, and CMT is ignored. A null source clears both
		// fields, overwriting the "old" value.
		assertEquals(List.of("filled [keys.DES=Cigarettes, keys.HSC=2402]"), run("fill DES=Cigarettes;HSC=2402"));
		assertEquals(List.of("filled [keys.DES=Sugar]"), run("fill DES=Sugar;CMT=x"));
		DataSet dec = doc.ds("GDS").ds("DEC");
		dec.de("DES").setString("old");
		D_Sor.fill(null, dec);
		assertNull(dec.de("DES").getContent());
		assertNull(dec.de("HSC").getContent());
	}

	@Test
	public void theReportFinderSearchesReferenceDateOfficeAndType() {
		// These match F_Sor: the same four fields serve for search and view, rows sort by the
		// report reference with setting 1, and there is no grid setting.
		assertEquals(List.of("IDE.REF (Report reference)", "IDE.DATO (Date of report)", "IDE.CUS.NAM (Customs office)",
				"IDE.TYP (Type of report)"), doc.getFinder().getSearchFields());
		assertEquals(doc.getFinder().getSearchFields(), doc.getFinder().getViewFields());
		assertEquals("[IDE.REF] 1", doc.getFinder().getSettings().get("sort"));
		assertFalse(doc.getFinder().getSettings().containsKey("grid"));
	}
}
