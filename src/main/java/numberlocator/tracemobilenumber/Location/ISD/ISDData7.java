/*
 * Returns a one-row ISDInterface table whose single row has an empty string in its key column.
 */
package numberlocator.tracemobilenumber.Location.ISD;

public class ISDData7 implements ISDInterface 
{
    @Override
	public String[][] GetData() 
	{
			String[][] data = 
			{
				{
					"",
					"Russia or Kazakhstan"				
				}
				,
			};
		return data;
	}
}
