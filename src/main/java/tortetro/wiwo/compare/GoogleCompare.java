package tortetro.wiwo.compare;

import java.util.ArrayList;
import java.util.List;

import tortetro.wiwo.data.WiwoPage;

/**
 * Compares the wiki markup of two page versions with GoogleDiff.
 *
 */
public class GoogleCompare implements IVersionCompare {

	private List differences;

	public void comparePageVersions(WiwoPage firstVersion, WiwoPage secondVersion) {
		differences = new ArrayList();
		for (Object theDiff : new GoogleDiff().diffMain(firstVersion.wikiMarkup(), secondVersion.wikiMarkup())) {
			differences.add(new GoogleDifference((GoogleDiff.Diff) theDiff));
		}
	}

	public boolean canComparePages(WiwoPage anEarlyPage, WiwoPage aLatterPage) {
		return (anEarlyPage != null) && (aLatterPage != null);
	}

	public List listOfDifference() {
		return differences;
	}
}
