/*
 * Returns ISDInterface rows of digit-string keys and names in ascending order: one-digit keys 1,
 * 2, 4 and 6, and two-digit keys beginning with 0, 5 or 8, so no key prefixes another. Strings
 * starting with 3, 7 or 9, or with a gap such as "51", start with no key.
 */
package numberlocator.tracemobilenumber.Location.ISD;

public class ISDData8 implements ISDInterface 
{
    @Override
	public String[][] GetData() 
	{
			String[][] data = 
			{
				{
					"00",
					"International freephone"				
				}
				,
				{
					"08",
					"International shared-cost service"				
				}
				,
				{
					"1",
					"Japan"				
				}
				,
				{
					"2",
					"South Korea"				
				}
				,
				{
					"4",
					"Vietnam"				
				}
				,
				{
					"50",
					"North Korea"				
				}
				,
				{
					"52",
					"Hong Kong"				
				}
				,
				{
					"53",
					"Macau"				
				}
				,
				{
					"55",
					"Cambodia"				
				}
				,
				{
					"56",
					"Laos"				
				}
				,
				{
					"6",
					"China"				
				}
				,
				{
					"80",
					"Bangladesh"				
				}
				,
				{
					"86",
					"Taiwan"				
				}
				,
			};
		return data;
	}
}
