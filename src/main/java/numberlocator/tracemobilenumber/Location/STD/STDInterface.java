package numberlocator.tracemobilenumber.Location.STD;

/**
 * A table of STD codes: rows of the code after the first two digits, the place and the state
 * index.
 */
public interface STDInterface 
{
	public String[][] GetData();	
}
