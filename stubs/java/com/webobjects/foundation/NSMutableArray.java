// Stand-in for WebObjects' com.webobjects.foundation.NSMutableArray.
package com.webobjects.foundation;

public class NSMutableArray extends NSArray {

	public void addObject(Object anObject) {
		add(anObject);
	}
}
