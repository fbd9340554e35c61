/*
 * Diffs the wiki markup of two page versions and keeps the result as GoogleDifference objects.
 * comparePageVersions must run first: before that, listOfDifference returns null, and each
 * comparison replaces the earlier list.
 */
package tortetro.wiwo.compare;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.bitbucket.cowwoc.diffmatchpatch.DiffMatchPatch;

import tortetro.wiwo.data.WiwoPage;

/**
 * Compares the wiki markup of two page versions with Google's diff-match-patch, cleaned up so that whole words show.
 *
 */
public class GoogleCompare implements IVersionCompare {

	private List differences;

	public void comparePageVersions(WiwoPage firstVersion, WiwoPage secondVersion) {
		differences = new ArrayList();
		DiffMatchPatch theDiffMatchPatch = new DiffMatchPatch();
		LinkedList<DiffMatchPatch.Diff> theDiffs = theDiffMatchPatch.diffMain(firstVersion.wikiMarkup(), secondVersion.wikiMarkup());
		// Semantic cleanup merges small coincidental matches, so "one two three" against "one four
		// three" gives "two" deleted and "four" added, not single letters.
		theDiffMatchPatch.diffCleanupSemantic(theDiffs);
		for (DiffMatchPatch.Diff theDiff : theDiffs) {
			differences.add(new GoogleDifference(theDiff));
		}
	}

	public boolean canComparePages(WiwoPage anEarlyPage, WiwoPage aLatterPage) {
		// Only checks that both versions are present; their contents play no part.
		return (anEarlyPage != null) && (aLatterPage != null);
	}

	public List listOfDifference() {
		return differences;
	}
}
