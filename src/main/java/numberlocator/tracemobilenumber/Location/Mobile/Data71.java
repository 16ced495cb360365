/*
 * Supplies an 18-row table through MobileInterface, each row holding three strings: a two-digit
 * key, then two single-letter codes. Keys are distinct, equal in length and ascending, so none is
 * a prefix of another. The class keeps no state and builds the array anew on each call.
 */
package numberlocator.tracemobilenumber.Location.Mobile;

public class Data71 implements MobileInterface 
{

    @Override
	public String[][] GetData() 
	{
			// Rows with the same second-column letter sit together: C for 01, E for 07, 08 and 10,
			// D for 17 to 40, G for 54 to 88, and B for 90 to 95. Third-column letters repeat
			// across groups, such as R under both C and B, so they do not identify a row on their
			// own.
			String[][] data = new String[][] 
			{	
            			{
            				"01",
            				"C",
            				"R"
        				},
            			{
            				"07",
            				"E",
            				"A"
        				},
            			{
            				"08",
            				"E",
            				"Q"
        				},
            			{
            				"10",
            				"E",
            				"O"
        				},
            			{
            				"17",
            				"D",
            				"U"
        				},
            			{
            				"19",
            				"D",
            				"Q"
        				},
            			{
            				"30",
            				"D",
            				"I"
        				},
            			{
            				"40",
            				"D",
            				"B"
        				},
            			{
            				"54",
            				"G",
            				"K"
        				},
            			{
            				"59",
            				"G",
            				"E"
        				},
            			{
            				"63",
            				"G",
            				"T"
        				},
            			{
            				"88",
            				"G",
            				"N"
        				},
            			{
            				"90",
            				"B",
            				"A"
        				},
            			{
            				"91",
            				"B",
            				"H"
        				},
            			{
            				"92",
            				"B",
            				"C"
        				},
            			{
            				"93",
            				"B",
            				"R"
        				},
            			{
            				"94",
            				"B",
            				"I"
        				},
            			{
            				"95",
            				"B",
            				"N"},
               
		};
    
        return data;
    }

}
