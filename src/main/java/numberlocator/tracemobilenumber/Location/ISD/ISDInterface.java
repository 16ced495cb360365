/*
 * Declares GetData, which the ISDData classes implement to return their rows of strings.
 */
package numberlocator.tracemobilenumber.Location.ISD;

public interface ISDInterface 
{
	public String[][] GetData();	
}
