package tortetro.wiwo.compare;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.bitbucket.cowwoc.diffmatchpatch.DiffMatchPatch;

/**
 * Computes the differences of two texts with Google's diff-match-patch.
 *
 */
public class GoogleDiff {

	/**
	 * One difference: operation -1 deleted, 0 equal, 1 added.
	 */
	public static class Diff {
		public int operation;
		public String text;

		public Diff(int anOperation, String aText) {
			operation = anOperation;
			text = aText;
		}
	}

	/**
	 * The differences that turn aFirstText into aSecondText, cleaned up so that whole words show.
	 */
	public List diffMain(String aFirstText, String aSecondText) {
		DiffMatchPatch theDiffMatchPatch = new DiffMatchPatch();
		LinkedList<DiffMatchPatch.Diff> theDiffs = theDiffMatchPatch.diffMain(aFirstText, aSecondText);
		theDiffMatchPatch.diffCleanupSemantic(theDiffs);
		List ret = new ArrayList();
		for (DiffMatchPatch.Diff theDiff : theDiffs) {
			ret.add(new Diff(theDiff.operation == DiffMatchPatch.Operation.DELETE ? -1 : theDiff.operation == DiffMatchPatch.Operation.INSERT ? 1 : 0, theDiff.text));
		}
		return ret;
	}
}
