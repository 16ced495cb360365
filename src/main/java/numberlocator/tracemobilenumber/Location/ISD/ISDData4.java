/*
 * Returns a table of key and name rows via ISDInterface, with one-digit keys plus the two-digit
 * keys 20, 21 and 23. Since "2" itself is absent, no key is a prefix of another, and a digit
 * string such as "215" starts with exactly one key, "21".
 */
package numberlocator.tracemobilenumber.Location.ISD;

public class ISDData4 implements ISDInterface 
{
    @Override
	public String[][] GetData() 
	{
			String[][] data = 
			{
				{
					"0",
					"Romania"				
				}
				,
				{
					"1",
					"Switzerland"				
				}
				,
				{
					"20",
					"Czech Republic"				
				}
				,
				{
					"21",
					"Slovakia"				
				}
				,
				{
					"23",
					"Liechtenstein"				
				}
				,
				{
					"3",
					"Austria"				
				}
				,
				{
					"4",
					"United Kingdom"				
				}
				,
				{
					"5",
					"Denmark"				
				}
				,
				{
					"6",
					"Sweden"				
				}
				,
				{
					"7",
					"Norway"				
				}
				,
				{
					"8",
					"Poland"				
				}
				,
				{
					"9",
					"Germany"				
				}
				,
			};
		return data;
	}
}
