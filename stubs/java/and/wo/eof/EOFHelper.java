// Stand-in for the and.wo.eof helper library's EOFHelper: qualifiers for an editing context's fetches.
package and.wo.eof;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOQualifier;

public class EOFHelper {

	protected EOEditingContext editingContext;

	public EOFHelper(EOEditingContext anEditingContext) {
		editingContext = anEditingContext;
	}

	/** Objects whose value for aKey contains aValue, case-insensitively; every object when aValue is empty. */
	public EOQualifier makeFullLikeQualifier(String aKey, String aValue) {
		if (aValue == null || aValue.length() == 0) {
			return null;
		}
		return new EOKeyValueQualifier(aKey, EOQualifier.QualifierOperatorCaseInsensitiveLike, "*" + aValue + "*");
	}

	public static EOQualifier makeEqQualifier(String aKey, Object aValue) {
		return new EOKeyValueQualifier(aKey, EOQualifier.QualifierOperatorEqual, aValue);
	}
}
