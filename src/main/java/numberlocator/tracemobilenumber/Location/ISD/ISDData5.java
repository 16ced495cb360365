/*
 * Returns ISDInterface rows pairing digit-string keys with place names, with keys sorted
 * ascending. The keys are single digits 1 to 8 plus every two-digit key from 00 to 09 and from 90
 * to 99, and no key is a prefix of another.
 */
package numberlocator.tracemobilenumber.Location.ISD;

public class ISDData5 implements ISDInterface 
{
    @Override
	public String[][] GetData() 
	{
			// Because of that, any digit string of two or more digits has exactly one key at its
			// start; for "947" it is "94", since no single-digit key "9" exists to compete. A
			// fresh array is built on every call.
			String[][] data = 
			{
				{
					"00",
					"Falkland Islands"				
				}
				,
				{
					"01",
					"Belize"				
				}
				,
				{
					"02",
					"Guatemala"				
				}
				,
				{
					"03",
					"El Salvador"				
				}
				,
				{
					"04",
					"Honduras"				
				}
				,
				{
					"05",
					"Nicaragua"				
				}
				,
				{
					"06",
					"Costa Rica"				
				}
				,
				{
					"07",
					"Panama"				
				}
				,
				{
					"08",
					"St Pierre and Miquelon"				
				}
				,
				{
					"09",
					"Haiti"				
				}
				,
				{
					"1",
					"Peru"				
				}
				,
				{
					"2",
					"Mexico"				
				}
				,
				{
					"3",
					"Cuba"				
				}
				,
				{
					"4",
					"Argentina"				
				}
				,
				{
					"5",
					"Brazil"				
				}
				,
				{
					"6",
					"Chile"				
				}
				,
				{
					"7",
					"Colombia"				
				}
				,
				{
					"8",
					"Venezuela"				
				}
				,
				{
					"90",
					"Guadeloupe"				
				}
				,
				{
					"91",
					"Bolivia"				
				}
				,
				{
					"92",
					"Guyana"				
				}
				,
				{
					"93",
					"Ecuador"				
				}
				,
				{
					"94",
					"French Guiana"				
				}
				,
				{
					"95",
					"Paraguay"				
				}
				,
				{
					"96",
					"Martinique"				
				}
				,
				{
					"97",
					"Suriname"				
				}
				,
				{
					"98",
					"Uruguay"				
				}
				,
				{
					"99",
					"Netherlands Antilles"				
				}
				,
			};
		return data;
	}
}
