// Stand-in for WebObjects' com.webobjects.eocontrol.EOSortOrdering: sorts in memory by the values of keys.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCoding;

/**
 * Selectors are plain strings compared by name, and any selector other than CompareDescending
 * sorts ascending; WebObjects uses NSSelector values instead.
 */
public class EOSortOrdering {

	public static final String CompareAscending = "compareAscending";
	public static final String CompareDescending = "compareDescending";

	private final String key;
	private final String selector;

	public EOSortOrdering(String aKey, String aSelector) {
		key = aKey;
		selector = aSelector;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static NSArray sortedArrayUsingKeyOrderArray(NSArray anArray, NSArray someSortOrderings) {
		NSArray theResult = new NSArray(anArray);
		theResult.sort((aFirst, aSecond) -> {
			for (Object theObject : someSortOrderings) {
				EOSortOrdering theOrdering = (EOSortOrdering) theObject;
				Comparable theFirst = (Comparable) NSKeyValueCoding.Utility.valueForKeyPath(aFirst, theOrdering.key);
				Comparable theSecond = (Comparable) NSKeyValueCoding.Utility.valueForKeyPath(aSecond, theOrdering.key);
				int theResultOfCompare = theFirst == theSecond ? 0 : theFirst == null ? -1 : theSecond == null ? 1 : theFirst.compareTo(theSecond);
				if (theResultOfCompare != 0) {
					return CompareDescending.equals(theOrdering.selector) ? -theResultOfCompare : theResultOfCompare;
				}
			}
			return 0;
		});
		return theResult;
	}
}
