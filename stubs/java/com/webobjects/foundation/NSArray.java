// Stand-in for WebObjects' com.webobjects.foundation.NSArray: a java.util.List with the members Wiwo calls.
package com.webobjects.foundation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;

/**
 * Always mutable, unlike WebObjects' NSArray, whose immutable instances refuse changes.
 */
public class NSArray extends ArrayList<Object> {

	public NSArray() {
	}

	public NSArray(Object anObject) {
		add(anObject);
	}

	public NSArray(Collection<?> aCollection) {
		super(aCollection);
	}

	public int count() {
		return size();
	}

	public Object objectAtIndex(int anIndex) {
		return get(anIndex);
	}

	public Enumeration<Object> objectEnumerator() {
		return Collections.enumeration(this);
	}

	public NSArray immutableClone() {
		return new NSArray(this);
	}
}
