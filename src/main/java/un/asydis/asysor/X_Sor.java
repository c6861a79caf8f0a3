/*
 * Builds, once, a single tree of named XML elements rooted at "ASYCUDA", where each element is
 * tied to a path expression made by chaining Document2XMLSpec.ds and Document2XMLSpec.de calls,
 * and each leaf is given a value type through setString, setInt, setDouble or setDate. The static
 * field is filled by createSpec while the class is initialized, and getDocumentToXMLSpec hands
 * that same instance to every caller. Container elements carry paths built only from ds calls,
 * while leaves end their path with a de call.
 */
package un.asydis.asysor;

import so.kernel.core.xml.Document2XMLSpec;

/**
 * Holds no per-instance state; everything is reached through the static getter, so callers never
 * need to construct this class.
 */
public class X_Sor
{
  /**
   * Assigned exactly once, from createSpec, during class initialization, so the tree already
   * exists before the first call to the getter.
   */
  private static Document2XMLSpec sp = createSpec();
  
  /**
   * Returns the stored field itself on every call, with no null check and no rebuild, so all
   * callers share one instance.
   */
  public static Document2XMLSpec getDocumentToXMLSpec()  { return  sp;}
  
  /**
   * Each element is created through the spec's own createRoot and createElement calls and then
   * passed straight to a typed setter, so no element is left without a value type except the
   * containers.
   */
  private static Document2XMLSpec createSpec()
  {
    // This local shadows the static field of the same name; the field is still null while this
    // method runs, so the local must be used throughout and returned at the end.
    Document2XMLSpec sp = new Document2XMLSpec();
    
    Document2XMLSpec.Element sor;
    // Every other element below hangs from this root, directly or through a container.
    sor = sp.createRoot("ASYCUDA");
    // The only attribute in the tree: "id" on the root, read as an int from the InstanceId path
    // rather than from a child element.
    sp.setAttributeInt( sor , "id" ,              Document2XMLSpec.de("InstanceId"));
    
    // A container whose children use short paths such as de("PLC"); the same short path text
    // recurs under other containers (goods, means, ofe), and it is the parent element that tells
    // them apart.
    Document2XMLSpec.Element identif_node = sp.createElement( sor, "identif_node", Document2XMLSpec.ds("IDE") );
    sp.setString(sp.createElement( identif_node, "admin_type", Document2XMLSpec.de("ADM") ) );
    sp.setString(sp.createElement( identif_node, "report_author", Document2XMLSpec.de("AUT") ) );
    sp.setString(sp.createElement( identif_node, "report_reference", Document2XMLSpec.de("REF") ) );
    sp.setString(sp.createElement( identif_node, "report_type", Document2XMLSpec.de("TYP") ) );
    // Every date leaf in this method passes the same second argument, 3, to setDate; keep new date
    // leaves consistent with it.
    sp.setDate(sp.createElement( identif_node, "report_date", Document2XMLSpec.de("DAT")),3 );
    sp.setDate(sp.createElement( identif_node, "report_date_original", Document2XMLSpec.de("DATO")),3 );
    sp.setString(sp.createElement( identif_node, "report_place", Document2XMLSpec.de("PLC") ) );
    sp.setString(sp.createElement( identif_node, "report_place2", Document2XMLSpec.de("FRE") ) );
    
    // The children here hold plain strings only; "agent_family_name" takes its value from DSC, not
    // from a name-like path.
    Document2XMLSpec.Element input = sp.createElement( sor, "input", Document2XMLSpec.ds("OFC") );
    sp.setString(sp.createElement( input, "agent_code", Document2XMLSpec.de("COD") ) );
    sp.setString(sp.createElement( input, "agent_family_name", Document2XMLSpec.de("DSC") ) );
    sp.setString(sp.createElement( input, "agent_first_name", Document2XMLSpec.de("FST") ) );
    sp.setString(sp.createElement( input, "agent_present_grade", Document2XMLSpec.de("GRD") ) );
    sp.setString(sp.createElement( input, "agent_present_function", Document2XMLSpec.de("FCT") ) );
    sp.setString(sp.createElement( input, "agent_assigned_unit", Document2XMLSpec.de("UNT") ) );
    
    // The path goes two levels deep, INP then GDS, with no de call, which marks this element as a
    // container.
    Document2XMLSpec.Element goods = sp.createElement( sor, "goods", Document2XMLSpec.ds("INP").ds("GDS") );
    sp.setString(sp.createElement( goods, "goods_place", Document2XMLSpec.de("PLC")   ) );
    sp.setString(sp.createElement( goods, "goods_place2", Document2XMLSpec.de("PL2")   ) );
    sp.setString(sp.createElement( goods, "unit_code", Document2XMLSpec.ds("OFF").de("COD") ) );
    sp.setString(sp.createElement( goods, "unit_name", Document2XMLSpec.ds("OFF").de("NAM") ) );
    
    // Same four child names and child paths as the goods block; only the parent path differs
    // (INP/MOD instead of INP/GDS), so edits to one block are not applied to the other.
    Document2XMLSpec.Element means = sp.createElement( sor, "means", Document2XMLSpec.ds("INP").ds("MOD") );
    sp.setString(sp.createElement( means, "goods_place", Document2XMLSpec.de("PLC")   ) );
    sp.setString(sp.createElement( means, "goods_place2", Document2XMLSpec.de("PL2")   ) );
    sp.setString(sp.createElement( means, "unit_code", Document2XMLSpec.ds("OFF").de("COD") ) );
    sp.setString(sp.createElement( means, "unit_name", Document2XMLSpec.ds("OFF").de("NAM") ) );
    
    // Both leaves are typed as int; val_means reads the MOT path under INP/VAL, which is separate
    // from the root-level "mot" container's MOT path.
    Document2XMLSpec.Element val = sp.createElement( sor, "val", Document2XMLSpec.ds("INP").ds("VAL") );
    sp.setInt(sp.createElement( val, "val_goods", Document2XMLSpec.de("GDS")   ) );
    sp.setInt(sp.createElement( val, "val_means", Document2XMLSpec.de("MOT")   ) );
    
    // Mixes leaves read directly from this container (BOL, MOD) with leaves reached through the
    // VHC and DRV sub-paths.
    Document2XMLSpec.Element mot = sp.createElement( sor, "mot", Document2XMLSpec.ds("MOT") );
    sp.setString(sp.createElement( mot, "Bol", Document2XMLSpec.de("BOL")   ) );
    sp.setString(sp.createElement( mot, "Mod", Document2XMLSpec.de("MOD")   ) );
    sp.setString(sp.createElement( mot, "VhcReg", Document2XMLSpec.ds("VHC").de("REG")   ) );
    // The one numeric leaf in this container, typed as int.
    sp.setInt(sp.createElement( mot, "VhcGvw", Document2XMLSpec.ds("VHC").de("GVW")   ) );
    sp.setString(sp.createElement( mot, "VhcIdt", Document2XMLSpec.ds("VHC").de("IDT")   ) );
    sp.setString(sp.createElement( mot, "bolTrl", Document2XMLSpec.ds("VHC").de("TRL")   ) );
    sp.setString(sp.createElement( mot, "DrvNam", Document2XMLSpec.ds("DRV").de("NAM")   ) );
    // DrvDat is the only date here; the other DRV leaves are strings.
    sp.setDate(sp.createElement( mot, "DrvDat", Document2XMLSpec.ds("DRV").de("DAT")   ),3 );
    sp.setString(sp.createElement( mot, "DrvPlc", Document2XMLSpec.ds("DRV").de("PLC")   ) );
    sp.setString(sp.createElement( mot, "DrvCty", Document2XMLSpec.ds("DRV").de("CTY")   ) );
    sp.setString(sp.createElement( mot, "DrvAfl", Document2XMLSpec.ds("DRV").de("AFL")   ) );
    sp.setString(sp.createElement( mot, "DrvAfl2", Document2XMLSpec.ds("DRV").de("AFL2")   ) );
    sp.setString(sp.createElement( mot, "DrvTyp", Document2XMLSpec.ds("DRV").de("TYP")   ) );
    sp.setString(sp.createElement( mot, "DrvNbr", Document2XMLSpec.ds("DRV").de("NBR")   ) );
    
    // Holds two parallel groups, Dec* and Rec*, under the DEC and REC paths; each group mixes
    // string, int, double and date leaves.
    Document2XMLSpec.Element gds = sp.createElement( sor, "gds", Document2XMLSpec.ds("GDS") );
    // DecSADOffice reads DEC/SAD/CUS while DecSADCus further down reads DEC/CUS; the extra SAD
    // segment keeps them distinct, one as a string and one as a double.
    sp.setString(sp.createElement( gds, "DecSADOffice", Document2XMLSpec.ds("DEC").ds("SAD").de("CUS")   ) );
    sp.setString(sp.createElement( gds, "DecSADSer", Document2XMLSpec.ds("DEC").ds("SAD").de("SER")   ) );
    sp.setString(sp.createElement( gds, "DecSADReference", Document2XMLSpec.ds("DEC").ds("SAD").de("REF")   ) );
    sp.setDate(sp.createElement( gds, "DecSADDate", Document2XMLSpec.ds("DEC").ds("SAD").de("DAT")   ),3 );
    sp.setInt(sp.createElement( gds, "DecSADItm", Document2XMLSpec.ds("DEC").ds("SAD").de("ITM")   ) );
    // From here on, the Dec leaves drop the SAD segment and read directly under DEC.
    sp.setString(sp.createElement( gds, "DecSADHsc", Document2XMLSpec.ds("DEC").de("HSC")   ) );
    sp.setString(sp.createElement( gds, "DecSADDes", Document2XMLSpec.ds("DEC").de("DES")   ) );
    sp.setString(sp.createElement( gds, "DecSADOrg", Document2XMLSpec.ds("DEC").de("ORG")   ) );
    sp.setString(sp.createElement( gds, "DecSADPrv", Document2XMLSpec.ds("DEC").de("PRV")   ) );
    sp.setString(sp.createElement( gds, "DecSADUnt", Document2XMLSpec.ds("DEC").de("UNT")   ) );
    sp.setInt(sp.createElement( gds, "DecSADQty", Document2XMLSpec.ds("DEC").de("QTY")   ) );
    sp.setDouble(sp.createElement( gds, "DecSADNet", Document2XMLSpec.ds("DEC").de("NET")   ) );
    sp.setDouble(sp.createElement( gds, "DecSADGrs", Document2XMLSpec.ds("DEC").de("GRS")   ) );
    sp.setDouble(sp.createElement( gds, "DecSADInv", Document2XMLSpec.ds("DEC").de("INV")   ) );
    sp.setString(sp.createElement( gds, "DecSADCur", Document2XMLSpec.ds("DEC").de("CUR")   ) );
    sp.setDouble(sp.createElement( gds, "DecSADNmu", Document2XMLSpec.ds("DEC").de("NMU")   ) );
    sp.setDouble(sp.createElement( gds, "DecSADFob", Document2XMLSpec.ds("DEC").de("FOB")   ) );
    sp.setDouble(sp.createElement( gds, "DecSADCus", Document2XMLSpec.ds("DEC").de("CUS")   ) );
    sp.setDouble(sp.createElement( gds, "DecSADTax", Document2XMLSpec.ds("DEC").de("TAX")   ) );
    
    // The Rec group mirrors the Dec group but has no Ser leaf.
    sp.setString(sp.createElement( gds, "RecSADOffice", Document2XMLSpec.ds("REC").ds("SAD").de("CUS")   ) );
    sp.setString(sp.createElement( gds, "RecSADReference", Document2XMLSpec.ds("REC").ds("SAD").de("REF")   ) );
    sp.setDate(sp.createElement( gds, "RecSADDate", Document2XMLSpec.ds("REC").ds("SAD").de("DAT")   ),3 );
    sp.setInt(sp.createElement( gds, "RecSADItm", Document2XMLSpec.ds("REC").ds("SAD").de("ITM")   ) );
    sp.setString(sp.createElement( gds, "RecSADHsc", Document2XMLSpec.ds("REC").de("HSC")   ) );
    sp.setString(sp.createElement( gds, "RecSADDes", Document2XMLSpec.ds("REC").de("DES")   ) );
    sp.setString(sp.createElement( gds, "RecSADOrg", Document2XMLSpec.ds("REC").de("ORG")   ) );
    sp.setString(sp.createElement( gds, "RecSADPrv", Document2XMLSpec.ds("REC").de("PRV")   ) );
    sp.setString(sp.createElement( gds, "RecSADUnt", Document2XMLSpec.ds("REC").de("UNT")   ) );
    sp.setInt(sp.createElement( gds, "RecSADQty", Document2XMLSpec.ds("REC").de("QTY")   ) );
    sp.setDouble(sp.createElement( gds, "RecSADNet", Document2XMLSpec.ds("REC").de("NET")   ) );
    sp.setDouble(sp.createElement( gds, "RecSADGrs", Document2XMLSpec.ds("REC").de("GRS")   ) );
    sp.setDouble(sp.createElement( gds, "RecSADInv", Document2XMLSpec.ds("REC").de("INV")   ) );
    sp.setString(sp.createElement( gds, "RecSADCur", Document2XMLSpec.ds("REC").de("CUR")   ) );
    // Where the Dec group has a Nmu leaf read from NMU, the Rec group has RecSADDec read from
    // REC/DEC, also as a double.
    sp.setDouble(sp.createElement( gds, "RecSADDec", Document2XMLSpec.ds("REC").de("DEC")   ) );
    sp.setDouble(sp.createElement( gds, "RecSADFob", Document2XMLSpec.ds("REC").de("FOB")   ) );
    sp.setDouble(sp.createElement( gds, "RecSADCus", Document2XMLSpec.ds("REC").de("CUS")   ) );
    sp.setDouble(sp.createElement( gds, "RecSADTax", Document2XMLSpec.ds("REC").de("TAX")   ) );
    
    // The largest container; its leaves read either directly (NAM, SUR, ADR) or through the AFL,
    // DCI, CAR, DEC, IEP and TRS sub-paths.
    Document2XMLSpec.Element ofe = sp.createElement( sor, "ofe", Document2XMLSpec.ds("OFE") );
    sp.setString(sp.createElement( ofe, "Name", Document2XMLSpec.de("NAM")   ) );
    sp.setString(sp.createElement( ofe, "Surname", Document2XMLSpec.de("SUR")   ) );
    sp.setString(sp.createElement( ofe, "Middlename", Document2XMLSpec.de("MAD")   ) );
    sp.setString(sp.createElement( ofe, "Secondname", Document2XMLSpec.de("SND")   ) );
    sp.setDate(sp.createElement( ofe, "Birthday", Document2XMLSpec.de("BTH")   ),3 );
    sp.setString(sp.createElement( ofe, "Place", Document2XMLSpec.de("PLC")   ) );
    sp.setString(sp.createElement( ofe, "Nationality", Document2XMLSpec.de("NAT")   ) );
    sp.setString(sp.createElement( ofe, "Gender", Document2XMLSpec.de("GND")   ) );
    sp.setString(sp.createElement( ofe, "Number", Document2XMLSpec.de("NBR")   ) );
    sp.setString(sp.createElement( ofe, "Job", Document2XMLSpec.de("JOB")   ) );
    // Mother and Father share the AFL prefix and differ only in the final de segment.
    sp.setString(sp.createElement( ofe, "Mother", Document2XMLSpec.ds("AFL").de("MOT")   ) );
    sp.setString(sp.createElement( ofe, "Father", Document2XMLSpec.ds("AFL").de("FAT")   ) );
    // These five leaves share the DCI prefix; two of them, Issuance and Expiry, are dates.
    sp.setString(sp.createElement( ofe, "Type", Document2XMLSpec.ds("DCI").de("TYP")   ) );
    sp.setString(sp.createElement( ofe, "DocNumber", Document2XMLSpec.ds("DCI").de("NBR")   ) );
    sp.setDate(sp.createElement( ofe, "Issuance", Document2XMLSpec.ds("DCI").de("ISS")   ),3 );
    sp.setDate(sp.createElement( ofe, "Expiry", Document2XMLSpec.ds("DCI").de("EXP")   ),3 );
    sp.setString(sp.createElement( ofe, "Country", Document2XMLSpec.ds("DCI").de("CTY")   ) );
    sp.setString(sp.createElement( ofe, "Adress", Document2XMLSpec.de("ADR")   ) );
    sp.setString(sp.createElement( ofe, "Adress2", Document2XMLSpec.de("ADR2")   ) );
    sp.setString(sp.createElement( ofe, "City", Document2XMLSpec.de("CIT")   ) );
    sp.setString(sp.createElement( ofe, "Zip", Document2XMLSpec.de("ZIP")   ) );
    // Country2 reads CTY directly under OFE, while Country above reads DCI/CTY; the element names
    // keep the two apart.
    sp.setString(sp.createElement( ofe, "Country2", Document2XMLSpec.de("CTY")   ) );
    
    // Four code and name pairs follow, each pair sharing one prefix (CAR, DEC, IEP, TRS) and
    // ending in COD then NAM.
    sp.setString(sp.createElement( ofe, "Carriercode", Document2XMLSpec.ds("CAR").de("COD")   ) );
    sp.setString(sp.createElement( ofe, "Carriername", Document2XMLSpec.ds("CAR").de("NAM")   ) );
    sp.setString(sp.createElement( ofe, "DecCode", Document2XMLSpec.ds("DEC").de("COD")   ) );
    sp.setString(sp.createElement( ofe, "DecName", Document2XMLSpec.ds("DEC").de("NAM")   ) );
    sp.setString(sp.createElement( ofe, "IEPCode", Document2XMLSpec.ds("IEP").de("COD")   ) );
    sp.setString(sp.createElement( ofe, "IEPName", Document2XMLSpec.ds("IEP").de("NAM")   ) );
    sp.setString(sp.createElement( ofe, "TransitCode", Document2XMLSpec.ds("TRS").de("COD")   ) );
    sp.setString(sp.createElement( ofe, "TransitName", Document2XMLSpec.ds("TRS").de("NAM")   ) );
    
    // Two plain string leaves read directly under OFE after the prefixed pairs.
    sp.setString(sp.createElement( ofe, "Rep", Document2XMLSpec.de("REP")   ) );
    sp.setString(sp.createElement( ofe, "Title", Document2XMLSpec.de("TIT")   ) );
    
    // The only container nested inside another container; its COD, DSC and CMT paths repeat the
    // ones used by the root-level "offence" block, and the INC_OFE path under ofe separates them.
    Document2XMLSpec.Element inc_ofe = sp.createElement( ofe, "inc_ofe", Document2XMLSpec.ds("INC_OFE") );
    sp.setString(sp.createElement( inc_ofe, "inc_ofe_cod", Document2XMLSpec.de("COD")   ) );
    sp.setString(sp.createElement( inc_ofe, "inc_ofe_dsc", Document2XMLSpec.de("DSC")   ) );
    sp.setString(sp.createElement( inc_ofe, "inc_ofe_cmt", Document2XMLSpec.de("CMT")   ) );
    
    // The Java variable is named inc, but the XML element it creates is "offence"; its path is INC
    // at the root level.
    Document2XMLSpec.Element inc = sp.createElement( sor, "offence", Document2XMLSpec.ds("INC") );
    sp.setString(sp.createElement( inc, "offence_code", Document2XMLSpec.de("COD")   ) );
    sp.setString(sp.createElement( inc, "offence_description", Document2XMLSpec.de("DSC")   ) );
    sp.setString(sp.createElement( inc, "offence_comments", Document2XMLSpec.de("CMT")   ) );
    sp.setString(sp.createElement( inc, "offence_regulation_text", Document2XMLSpec.de("TXT")   ) );
    
    
    
    // Returns the fully built local tree, which the static field initializer then stores.
    return sp;
  }
}
