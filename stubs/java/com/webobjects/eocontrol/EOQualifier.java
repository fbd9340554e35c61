// Stand-in for WebObjects' com.webobjects.eocontrol.EOQualifier: qualifiers evaluated in memory.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

public abstract class EOQualifier {

	/**
	 * These operators are plain strings here, while WebObjects declares them as NSSelector values.
	 */
	public static final String QualifierOperatorEqual = "=";
	public static final String QualifierOperatorLike = "like";
	public static final String QualifierOperatorCaseInsensitiveLike = "caseInsensitiveLike";

	public abstract boolean evaluateWithObject(Object anObject);

	public static NSArray filteredArrayWithQualifier(NSArray anArray, EOQualifier aQualifier) {
		NSArray theResult = new NSArray();
		for (Object theObject : anArray) {
			if (aQualifier.evaluateWithObject(theObject)) {
				theResult.add(theObject);
			}
		}
		return theResult;
	}
}
