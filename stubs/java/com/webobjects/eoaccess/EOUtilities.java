// Stand-in for WebObjects' com.webobjects.eoaccess.EOUtilities.
package com.webobjects.eoaccess;

import com.webobjects.eocontrol.EOClassDescription;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;

public class EOUtilities {

	public static EOEnterpriseObject createAndInsertInstance(EOEditingContext anEditingContext, String anEntityName) {
		EOEnterpriseObject theObject = EOClassDescription.classDescriptionForEntityName(anEntityName).createInstanceWithEditingContext(anEditingContext, null);
		anEditingContext.insertObject(theObject);
		return theObject;
	}

	/** The store is shared by every editing context, so an object is its own local instance. */
	public static EOEnterpriseObject localInstanceOfObject(EOEditingContext anEditingContext, EOEnterpriseObject anObject) {
		// WebObjects gives each context its own copy.
		return anObject;
	}
}
