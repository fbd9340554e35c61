// Stand-in for WebObjects' com.webobjects.eocontrol.EOFetchSpecification.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

public class EOFetchSpecification {

	private final String entityName;
	private final EOQualifier qualifier;
	private final NSArray sortOrderings;

	public EOFetchSpecification(String anEntityName, EOQualifier aQualifier, NSArray someSortOrderings) {
		entityName = anEntityName;
		qualifier = aQualifier;
		sortOrderings = someSortOrderings;
	}

	public String entityName() {
		return entityName;
	}

	public EOQualifier qualifier() {
		return qualifier;
	}

	public NSArray sortOrderings() {
		return sortOrderings;
	}

	/** Sub-entities are not modelled here: every fetch takes the objects of its entity. */
	public void setIsDeep(boolean aValue) {
	}
}
