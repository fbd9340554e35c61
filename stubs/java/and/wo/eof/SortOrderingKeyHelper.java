// Stand-in for the and.wo.eof helper library's SortOrderingKeyHelper.
package and.wo.eof;

import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;

public class SortOrderingKeyHelper {

	/** One ascending sort ordering on aKey. */
	public static NSArray sortOrderingsFor(String aKey) {
		return new NSArray(new EOSortOrdering(aKey, EOSortOrdering.CompareAscending));
	}
}
