/*
 * Wraps one diff-match-patch Diff so callers can read its text fragment and ask whether that
 * fragment was inserted, deleted or unchanged. Each check compares the diff's operation with a
 * single enum constant.
 */
package tortetro.wiwo.compare;

import org.bitbucket.cowwoc.diffmatchpatch.DiffMatchPatch;

public class GoogleDifference implements IDifference{
	
	private DiffMatchPatch.Diff difference;

	public GoogleDifference(DiffMatchPatch.Diff aDiff){
		difference = aDiff;
	}
	
	/**
	 * Returns the fragment text itself, not a description of the change.
	 */
	public String difference() {
		return difference.text;
	}

	public boolean wasAdded() {
		if(difference.operation == DiffMatchPatch.Operation.INSERT){
			return true;
		}
		return false;
	}

	public boolean wasDeleted() {
		if(difference.operation == DiffMatchPatch.Operation.DELETE){
			return true;
		}
		return false;
	}
	
	public boolean noDifference(){
		if(difference.operation == DiffMatchPatch.Operation.EQUAL){
			return true;
		}
		return false;
	}

}
