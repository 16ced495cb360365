/*
 * Supplies a fixed table for the 86 prefix: GetData returns rows of a one- or two-digit code, a
 * place name and "21", built anew on each call.
 */
package numberlocator.tracemobilenumber.Location.STD;

public class StdData86 implements STDInterface {

    @Override
    public String[][] GetData() {
        // Rows are in string order, not numeric order, so "3" follows "29" and "6" follows "59".
        String[][] std86={
            // 86	
            {"1", "NELLORE", "21"},
            {"20", "UDAYGIRI", "21"},
            {"21", "RAPUR (PODALAKUR)", "21"},
            {"22", "KOVVUR", "21"},
            {"23", "SULLURPET", "21"},
            {"24", "GUDUR", "21"},
            {"25", "VENKATGIRI", "21"},
            {"26", "KAVALI", "21"},
            {"27", "ATMAKUR (NELLORE)", "21"},
            {"28", "CHEJERLA", "21"},
            {"29", "VINJAMURU", "21"},
            {"3", "GUNTUR", "21"},
            {"40", "KROSURU", "21"},
            {"41", "SATTENAPALLI", "21"},
            {"42", "PALNAD  (MACHERALA)", "21"},
            {"43", "BAPATLA", "21"},
            {"44", "TENALI", "21"},
            {"45", "MANGALAGIRI", "21"},
            {"46", "VINUKONDA", "21"},
            {"47", "NARSARAOPET", "21"},
            {"48", "REPALLE", "21"},
            {"49", "PIDUGURALLA", "21"},
            {"54", "JAGGAYYAPET", "21"},
            {"56", "NUZVIDU", "21"},
            {"59", "MYLAVARAM", "21"},
            {"6", "VIJAYAWADA", "21"},
            {"71", "DIVI (CHALLAPALLI)", "21"},
            {"72", "BANDAR (MACHILIPATNAM)", "21"},
            {"73", "TIRIVURU", "21"},
            {"74", "GUDIVADA", "21"},
            {"76", "VUYYURU", "21"},
            {"77", "KAIKALURU", "21"},
            {"78", "NANDIGAMA", "21"},
            {"80", "NIDAMANUR (HILLCOLONY)", "21"},
            {"81", "CHANDOOR", "21"},
            {"82", "NALGONDA", "21"},
            {"83", "HAZURNAGAR", "21"},
            {"84", "SURYAPET", "21"},
            {"85", "BHONGIR", "21"},
            {"89", "MIRYALGUDA", "21"},
            {"91", "DEVARAKONDA", "21"},
            {"92", "NAMPALLE", "21"},
            {"93", "THUNGATURTHY", "21"},
            {"94", "RAMANNAPET (CHOUTUPPAL)", "21"}
        };
        return std86;
    }
}
