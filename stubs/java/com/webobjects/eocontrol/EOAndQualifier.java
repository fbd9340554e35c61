// Stand-in for WebObjects' com.webobjects.eocontrol.EOAndQualifier.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

public class EOAndQualifier extends EOQualifier {

	private final NSArray qualifiers;

	public EOAndQualifier(NSArray someQualifiers) {
		qualifiers = someQualifiers;
	}

	public boolean evaluateWithObject(Object anObject) {
		for (Object theQualifier : qualifiers) {
			if (!((EOQualifier) theQualifier).evaluateWithObject(anObject)) {
				return false;
			}
		}
		return true;
	}
}
