/*
 * Exercises the offence report's field rules one at a time: office and company code lookups,
 * declaration item and bill of lading reads, date bounds, the offender boxes and button, file and
 * carrier tables, the fine boxes, and verification. Each test feeds lines such as "operation ...",
 * "FIELD=value" and "verify" to the launcher and compares the returned error lines or field
 * values. Lookups that need a New document are preceded by the NEW line.
 */
package un.asydis.asysor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;

import host.Launcher;
import un.kernel.core.KDocument;

/** The rules of the offence report, each through the launcher's lines on a report opened as the host does. */
public class SorRulesTest {

	/**
	 * Puts the document in a New operation, which R_ChkDec and R_ChkIep require before they read a
	 * code.
	 */
	private static final String NEW = "operation Store 0x103 New";
	/**
	 * These dates are relative to the day the tests run, so the future and expiry checks, which
	 * compare with LocalDate.now(), keep the same outcome.
	 */
	private static final String TOMORROW = LocalDate.now().plusDays(1).toString();
	private static final String YESTERDAY = LocalDate.now().minusDays(1).toString();

	private final KDocument doc = Launcher.open("Sor");

	private List<String> run(final String... lines) {
		return Launcher.run(doc, lines);
	}

	private String value(final String path) {
		return Launcher.field(doc, path).getString("");
	}

	@Test
	public void customsOfficeNamesGiveTheirCodes() {
		run("IDE.CUS.NAM=Malaba Border", "GDS.SEZ.OFC.NAM=Kampala Central", "MOT.SEZ.OFC.NAM=Entebbe Airport");
		assertEquals("UGMAL", value("IDE.CUS.COD"));
		assertEquals("UGKLA", value("GDS.SEZ.OFC.COD"));
		assertEquals("UGEBB", value("MOT.SEZ.OFC.COD"));
		// An unknown name is reported on both code and name. A blank name gives no error and
		// leaves the earlier UGMAL code in place.
		assertEquals(List.of("error IDE.CUS.COD, IDE.CUS.NAM: Unit code incorrect"), run("IDE.CUS.NAM=Atlantis"));
		assertEquals(List.of(), run("IDE.CUS.NAM="));
		assertEquals("UGMAL", value("IDE.CUS.COD"));
	}

	@Test
	public void serverFailuresAreReported() {
		// Pointing the tables property at a folder that does not exist makes every server read
		// fail, so each rule reports its own server exception line. The finally block clears the
		// property so that later tests read normally.
		System.setProperty("tables", "no-such-folder");
		try {
			assertEquals(List.of("error IDE.CUS.COD, IDE.CUS.NAM: Server exception problem"), run(NEW, "IDE.CUS.NAM=Malaba Border"));
			assertEquals(List.of("error OFE.DEC.COD: System error: Server exception in rule R_ChkDec"), run("OFE.DEC.COD=D100"));
			assertEquals(List.of("error OFE.IEP.COD: System error: Server exception in rule R_ChkIep"), run("OFE.IEP.COD=T500"));
			assertEquals(List.of("error MOT.BOL: System error: Server exception in rule R_ViewBol"),
					run("MOT.TRV=a", "MOT.DEP=b", "MOT.REG=c", "MOT.NBR=1", "MOT.OFF=d", "MOT.BOL=e"));
			run("INC.COD=SMG01", "verify");
			assertEquals(List.of("error AMT.TRS: System error: Server exception in rule R_CtlBoxes",
					"error AMT.TRS, AMT.VAL: The amount of the fine cannot be zero"), run("AMT.TRS=true"));
			// The R_ChkSAD failure arrives as the second returned line.
			assertTrue(run("GDS.DEC.SAD.CUS=UGMAL", "GDS.DEC.SAD.SER=C", "GDS.DEC.SAD.REF=1001", "GDS.DEC.SAD.DAT=2026-11-02",
					"GDS.DEC.SAD.ITM=1").get(1).endsWith("System error: Server exception in rule Offence Report, R_ChkSAD"));
		} finally {
			System.clearProperty("tables");
		}
	}

	@Test
	public void aDeclarationItemFillsTheGoodsItem() {
		// With ITM still blank, a zero item number is reported as soon as the rest of the
		// declaration key is keyed.
		assertEquals(List.of("error GDS.DEC.SAD.ITM: Item number cannot be zero"),
				run(NEW, "GDS.DEC.SAD.CUS=UGMAL", "GDS.DEC.SAD.SER=C", "GDS.DEC.SAD.REF=1001", "GDS.DEC.SAD.DAT=2026-11-02"));
		run("GDS.DEC.SAD.ITM=2");
		assertEquals("5001", value("GDS.DEC.SAD.INS"));
		assertEquals("Sugar/BAG/200/2500.0", value("GDS.DEC.DES") + "/" + value("GDS.DEC.UNT") + "/" + value("GDS.DEC.QTY") + "/" + value("GDS.DEC.TAX"));
		assertEquals("Sugar/17019900/BAG", value("GDS.REC.DES") + "/" + value("GDS.REC.HSC") + "/" + value("GDS.REC.UNT"));
	}

	@Test
	public void anUnknownDeclarationOrItemIsAnErrorAndAnIncompleteKeyClearsTheItem() {
		String[] item = {NEW, "GDS.DEC.SAD.CUS=UGMAL", "GDS.DEC.SAD.SER=C", "GDS.DEC.SAD.REF=1001", "GDS.DEC.SAD.DAT=2026-11-02", "GDS.DEC.SAD.ITM=1"};
		run(item);
		// An unknown item number or declaration clears INS, the descriptions and the units.
		// Blanking SER clears them too, but without an error.
		assertTrue(run("GDS.DEC.SAD.ITM=9").get(0).endsWith(": The declaration has no item 9"));
		assertEquals("//", value("GDS.DEC.SAD.INS") + "/" + value("GDS.DEC.DES") + "/" + value("GDS.REC.UNT"));
		run(item);
		assertTrue(run("GDS.DEC.SAD.REF=9999").get(0).endsWith(": Declaration not found"));
		assertEquals("//", value("GDS.DEC.HSC") + "/" + value("GDS.DEC.UNT") + "/" + value("GDS.REC.DES"));
		run(item);
		assertEquals(List.of(), run("GDS.DEC.SAD.SER="));
		assertEquals("//", value("GDS.DEC.SAD.INS") + "/" + value("GDS.DEC.DES") + "/" + value("GDS.REC.DES"));
	}

	@Test
	public void aRequestDocumentChecksTheItemNumberButAsksNothing() {
		// On a request document from the Find operation, R_ViewBol stops at once and no
		// declaration is read, though a zero item number is still an error.
		run("operation Find 0x10E", "GDS.DEC.SAD.CUS=UGMAL", "GDS.DEC.SAD.SER=C", "GDS.DEC.SAD.REF=1001", "GDS.DEC.SAD.DAT=2026-11-02");
		assertEquals(List.of(), run("GDS.DEC.SAD.ITM=1"));
		assertEquals("", value("GDS.DEC.DES"));
		assertEquals(List.of("error GDS.DEC.SAD.ITM: Item number cannot be zero"), run("GDS.DEC.SAD.ITM=0"));
		assertEquals(List.of(), run("MOT.TRV=Mombasa", "MOT.DEP=Nairobi", "MOT.REG=KCA123X", "MOT.NBR=12", "MOT.OFF=UGMAL", "MOT.BOL=BL-2026-001"));
		assertEquals("", value("MOT.INS"));
	}

	@Test
	public void driverAndTransitDatesAreChecked() {
		// DAT and ISS go through R_ChkDate. EXP goes through R_ChkDateExpiryDriver against ISS, so
		// 2021-05-01 passes after 2020-05-01 and 2019-05-01 fails. TRS.DTE goes through
		// R_ChkDateExpiry, so only yesterday fails.
		assertEquals(List.of("error MOT.DRV.DAT: Date cannot be in the future"), run("MOT.DRV.DAT=" + TOMORROW));
		assertEquals(List.of("error MOT.DRV.ISS: Date cannot be in the future"), run("MOT.DRV.ISS=" + TOMORROW));
		assertEquals(List.of(), run("MOT.DRV.DAT=" + YESTERDAY, "MOT.DRV.ISS=2020-05-01", "MOT.DRV.EXP=2021-05-01"));
		assertEquals(List.of("error MOT.DRV.EXP: Expiry date cannot be before the date of issuance"), run("MOT.DRV.EXP=2019-05-01"));
		assertEquals(List.of("error MOT.TRS.DTE: Document has expired"), run("MOT.TRS.DTE=" + YESTERDAY));
		assertEquals(List.of(), run("MOT.TRS.DTE=" + TOMORROW));
	}

	@Test
	public void aBillOfLadingGivesItsInstanceNumber() {
		// All six trimmed keys are sent. BL-X is not found and clears INS, and blanking REG clears
		// INS with no error and no read.
		run(NEW, "MOT.TRV=Mombasa", "MOT.DEP=Nairobi", "MOT.REG=KCA123X", "MOT.NBR=12", "MOT.OFF=UGMAL", "MOT.BOL=BL-2026-001");
		assertEquals("7001", value("MOT.INS"));
		assertEquals(List.of("error MOT.BOL: Bill of lading not found"), run("MOT.BOL=BL-X"));
		assertEquals("", value("MOT.INS"));
		run("MOT.BOL=BL-2026-001");
		assertEquals(List.of(), run("MOT.REG="));
		assertEquals("", value("MOT.INS"));
	}

	@Test
	public void companyCodesOfAnOffenderWriteTheirNames() {
		run(NEW, "OFE.DEC.COD=D100", "OFE.TRS.COD=P300", "OFE.IEP.COD=T600");
		assertEquals("Lake Clearing Agents/Transit Guarantee Co/Coffee Exporters Union",
				value("OFE.DEC.NAM") + "/" + value("OFE.TRS.NAM") + "/" + value("OFE.IEP.NAM"));
		assertEquals(List.of("error OFE.DEC.COD: Declarant code incorrect", "error OFE.TRS.COD: Transit principal code incorrect",
				"error OFE.IEP.COD: Importer or exporter code incorrect"), run("OFE.DEC.COD=X", "OFE.TRS.COD=X", "OFE.IEP.COD=X"));
		// A blank code ends R_ChkDec early, so the name read for D100 stays.
		assertEquals(List.of(), run("OFE.DEC.COD="));
		assertEquals("Lake Clearing Agents", value("OFE.DEC.NAM"));
	}

	@Test
	public void companyCodesAreLookedUpForNewDocumentsOnly() {
		// R_ChkDec returns when the started operation is named View, even with the New class, so
		// D200 writes no name.
		assertEquals(List.of(), run("operation View 0x101 Retrieve", "OFE.DEC.COD=X", "OFE.IEP.COD=X", "OFE.TRS.COD=X"));
		assertEquals(List.of(), run("operation View 0x101 New", "OFE.DEC.COD=D200"));
		assertEquals("", value("OFE.DEC.NAM"));
	}

	@Test
	public void offenderBoxesAskForTheirInformation() {
		// Each box names the fields it needs, and keying one of them (CR10, a surname or a city)
		// lets the same box pass.
		assertEquals(List.of("error OFE.CAR.COD, OFE.DEC.COD, OFE.TRS.COD, OFE.IEP.COD: At least one of these companies should be mentioned"),
				run("OFE.REP=true"));
		assertEquals(List.of(), run("OFE.CAR.COD=CR10", "OFE.REP=true"));
		assertEquals(List.of("error OFE.SUR, OFE.NAM, OFE.GND, OFE.OFE, OFE.ADR, OFE.CIT: Please enter offender information"), run("OFE.OFE=true"));
		assertEquals(List.of(), run("OFE.SUR=Okello", "OFE.OFE=true"));
		assertEquals(List.of("error OFE.FCT, OFE.ADR, OFE.CIT, OFE.UNK: Please key in the information below"), run("OFE.UNK=true"));
		assertEquals(List.of(), run("OFE.CIT=Tororo", "OFE.UNK=true"));
	}

	@Test
	public void theOffenderButtonEnablesOrDisablesTheOffenderFields() {
		// With BTN unchecked, R_EnableOffender disables SUR, NAM, GND, ADR, CIT and FCT, so keying
		// NAM is refused. Checking BTN again enables them all.
		assertEquals(List.of("OFE.NAM is disabled"), run("OFE.BTN=false", "OFE.NAM=Okello"));
		assertFalse(Launcher.field(doc, "OFE.FCT").isEnabled());
		assertEquals(List.of(), run("OFE.BTN=true", "OFE.NAM=Okello"));
		assertTrue(Launcher.field(doc, "OFE.FCT").isEnabled());
	}

	@Test
	public void fileAndCarrierCodesComeFromTheirTables() {
		run("OFE.FIL.COD=FR01", "OFE.CAR.COD=CR20");
		assertEquals("Smuggling file/Rift Valley Trucking", value("OFE.FIL.DSC") + "/" + value("OFE.CAR.NAM"));
		// After the unknown ZZ and a blanked carrier code, both descriptions read blank.
		assertEquals(List.of("error OFE.FIL.COD: Unknown code in UN_FRD_TAB"), run("OFE.FIL.COD=ZZ"));
		assertEquals(List.of(), run("OFE.CAR.COD="));
		assertEquals("/", value("OFE.FIL.DSC") + "/" + value("OFE.CAR.NAM"));
	}

	@Test
	public void offenderDatesAreChecked() {
		assertEquals(List.of("error OFE.BTH: Date cannot be in the future"), run("OFE.BTH=" + TOMORROW));
		assertEquals(1, doc.getErrors().size());
		assertEquals(List.of("error OFE.DCI.ISS: Date cannot be in the future"), run("OFE.DCI.ISS=" + TOMORROW));
		assertEquals(List.of("error OFE.DCI.EXP: Document has expired"), run("OFE.DCI.EXP=" + YESTERDAY));
		// 1980-02-29 is a valid leap day, so the birth date passes.
		assertEquals(List.of(), run("OFE.BTH=1980-02-29", "OFE.DCI.ISS=" + YESTERDAY, "OFE.DCI.EXP=" + TOMORROW));
	}

	@Test
	public void theTransactionBoxTakesTheFineSumOfTheOffences() {
		// Ranks 1 and 2 hold SMG01 and UND02, and checking TRS writes the sum of their fines into
		// VAL and leaves it enabled.
		run(NEW, "INC.COD=SMG01", "verify", "INC.keys.RNK=2", "INC.COD=UND02", "verify", "AMT.TRS=true");
		assertEquals("750000.0", value("AMT.VAL"));
		assertTrue(Launcher.field(doc, "AMT.VAL").isEnabled());
	}

	@Test
	public void oneFineBoxAtATimeAndAdminJudicialOrIgnoredLockTheValue() {
		// Outside a New operation, ADM leaves VAL enabled. Inside one, ADM unchecks TRS, clears
		// VAL and disables it; JDC unchecks ADM; and IGN unchecks JDC and sets VAL to 0.0, still
		// disabled.
		run("AMT.ADM=true");
		assertTrue(Launcher.field(doc, "AMT.VAL").isEnabled());
		run(NEW, "AMT.VAL=100", "AMT.ADM=true");
		assertEquals("false//false", value("AMT.TRS") + "/" + value("AMT.VAL") + "/" + Launcher.field(doc, "AMT.VAL").isEnabled());
		run("AMT.JDC=true");
		assertEquals("false/true/", value("AMT.ADM") + "/" + value("AMT.JDC") + "/" + value("AMT.VAL"));
		run("AMT.IGN=true");
		assertEquals("false/0.0/false", value("AMT.JDC") + "/" + value("AMT.VAL") + "/" + Launcher.field(doc, "AMT.VAL").isEnabled());
	}

	@Test
	public void fineBoxErrors() {
		// A value without TRS is an error. TRS with no value and only the unpriced NOPE offence
		// gives the zero-fine error.
		assertEquals(List.of("error AMT.TRS, AMT.VAL: The transaction box should be checked if the value is mentioned"), run(NEW, "AMT.VAL=100"));
		assertEquals(List.of("error AMT.TRS, AMT.VAL: The amount of the fine cannot be zero"), run("AMT.ADM=true", "AMT.TRS=true"));
		assertTrue(Launcher.field(doc, "AMT.VAL").isEnabled());
		run("AMT.VAL=", "INC.COD=NOPE", "verify");
		assertEquals(List.of("error AMT.TRS, AMT.VAL: The amount of the fine cannot be zero"), run("AMT.TRS=true"));
	}

	@Test
	public void verifyingAReportChecksAuthorDateAndOffenders() {
		// Verify gathers every error, including the R_VerifyOffenderData line that names offender
		// rank 1 on the stored OFE[1].
		run("IDE.DATO=" + TOMORROW, "OFE.OFE=true", "event 4026");
		List<String> errors = run("verify");
		assertTrue(errors.toString(), errors.containsAll(List.of("error IDE.AUT: Input required", "error IDE.DATO: Date cannot be in the future",
				"error OFE[1].NAM, OFE[1].SUR, OFE[1].ADR, OFE[1].CIT: Offender 1, Please enter offender information")));
		// Selecting rank 1 and giving an address satisfies the offender check, while the author
		// and yesterday's date clear the rest.
		run("IDE.AUT=Inspector", "IDE.DATO=" + YESTERDAY, "OFE.keys.RNK=1", "OFE.OFE=true", "OFE.ADR=Station Road");
		assertEquals(List.of(), run("verify"));
	}
}
