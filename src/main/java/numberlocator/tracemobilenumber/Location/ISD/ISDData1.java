/*
 * Supplies a fixed table of two-column rows through ISDInterface, each row pairing a digit-string
 * key in column 0 with a place name in column 1. The first row's key is empty; every other key is
 * three digits long, distinct and in ascending order, so none of those keys is a prefix of
 * another.
 */
package numberlocator.tracemobilenumber.Location.ISD;

public class ISDData1 implements ISDInterface 
{
    @Override
	public String[][] GetData() 
	{
			// The initializer runs on every call, so each caller gets a fresh array, and changing
			// it leaves later results untouched.
			String[][] data = 
			{
				{
					"",
					"US or Canada"				
				}
				,
				{
					"242",
					"Bahamas"				
				}
				,
				{
					"246",
					"Barbados"				
				}
				,
				{
					"264",
					"Anguilla"				
				}
				,
				{
					"268",
					"Antigua and Barbuda"				
				}
				,
				{
					"284",
					"British Virgin Islands"				
				}
				,
				{
					"340",
					"US Virgin Islands"				
				}
				,
				{
					"345",
					"Cayman Islands"				
				}
				,
				{
					"441",
					"Bermuda"				
				}
				,
				{
					"473",
					"Grenada"				
				}
				,
				{
					"649",
					"Turks and Caicos"				
				}
				,
				{
					"664",
					"Montserrat"				
				}
				,
				{
					"670",
					"Northern Mariana Islands"				
				}
				,
				{
					"671",
					"Guam"				
				}
				,
				{
					"684",
					"American Samoa"				
				}
				,
				{
					"758",
					"Saint Lucia"				
				}
				,
				{
					"767",
					"Dominica"				
				}
				,
				{
					"784",
					"Saint Vincent and the Grenadines"				
				}
				,
				{
					"868",
					"Trinidad and Tobago"				
				}
				,
				{
					"869",
					"Saint Kitts and Nevis"				
				}
				,
				{
					"876",
					"Jamaica"				
				}
				,
			};
		return data;
	}
}
