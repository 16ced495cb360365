/*
 * Returns ISDInterface rows pairing digit-string keys with place names, in ascending key order.
 * One-digit keys run from 0 to 6, and keys starting with 7, 8 or 9 are two digits, so no key is a
 * prefix of another.
 */
package numberlocator.tracemobilenumber.Location.ISD;

public class ISDData6 implements ISDInterface 
{
    @Override
	public String[][] GetData() 
	{
			// Coverage has gaps: 71, 84 and 93 to 99 have no row, so a string like "714" or "95"
			// starts with no key at all, while "732" starts only with "73". Each call builds a new
			// array.
			String[][] data = 
			{
				{
					"0",
					"Malaysia"				
				}
				,
				{
					"1",
					"Australia"				
				}
				,
				{
					"2",
					"Indonesia"				
				}
				,
				{
					"3",
					"Philippines"				
				}
				,
				{
					"4",
					"New Zealand"				
				}
				,
				{
					"5",
					"Singapore"				
				}
				,
				{
					"6",
					"Thailand"				
				}
				,
				{
					"70",
					"East Timor"				
				}
				,
				{
					"72",
					"Australian External Territories"				
				}
				,
				{
					"73",
					"Brunei Darussalam"				
				}
				,
				{
					"74",
					"Nauru"				
				}
				,
				{
					"75",
					"Papua New Guinea"				
				}
				,
				{
					"76",
					"Tonga"				
				}
				,
				{
					"77",
					"Solomon Islands"				
				}
				,
				{
					"78",
					"Vanuatu"				
				}
				,
				{
					"79",
					"Fiji"				
				}
				,
				{
					"80",
					"Palau"				
				}
				,
				{
					"81",
					"Wallis and Futuna"				
				}
				,
				{
					"82",
					"Cook Islands"				
				}
				,
				{
					"83",
					"Niue"				
				}
				,
				{
					"85",
					"Samoa"				
				}
				,
				{
					"86",
					"Kiribati"				
				}
				,
				{
					"87",
					"New Caledonia"				
				}
				,
				{
					"88",
					"Tuvalu"				
				}
				,
				{
					"89",
					"French Polynesia"				
				}
				,
				{
					"90",
					"Tokelau"				
				}
				,
				{
					"91",
					"Federated States of Micronesia"				
				}
				,
				{
					"92",
					"Marshall Islands"				
				}
				,
			};
		return data;
	}
}
