/*
 * Describes one difference: its text and whether content was added, deleted or unchanged.
 */
package tortetro.wiwo.compare;

public interface IDifference {
	public String difference();
	
	public boolean wasAdded();
	
	public boolean wasDeleted();
	
	public boolean noDifference();
}
