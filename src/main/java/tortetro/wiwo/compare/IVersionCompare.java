package tortetro.wiwo.compare;

import java.util.List;

import tortetro.wiwo.data.WiwoPage;

public interface IVersionCompare {

	/**
	 * Compare two versions of a page
	 */
	public void comparePageVersions(WiwoPage firstVersion, WiwoPage secondVersion);
	
	/**
	 * Can compare the first with the second
	 */
	public boolean canComparePages(WiwoPage anEarlyPage, WiwoPage aLatterPage);
	
	/**
	 * List of the differences found by the comparison
	 */
	public List listOfDifference();
}
