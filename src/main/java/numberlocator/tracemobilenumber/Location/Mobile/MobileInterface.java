package numberlocator.tracemobilenumber.Location.Mobile;

/**
 * A table of mobile series: rows of the series after the two-digit code, the operator letter and
 * the state letter.
 */
public interface MobileInterface 
{
	public String[][] GetData();	
}
