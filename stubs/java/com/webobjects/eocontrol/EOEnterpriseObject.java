// Stand-in for WebObjects' com.webobjects.eocontrol.EOEnterpriseObject.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSKeyValueCoding;

/**
 * Declares only a few of the methods that the WebObjects interface has.
 */
public interface EOEnterpriseObject extends NSKeyValueCoding {

	public Object storedValueForKey(String aKey);

	public void takeStoredValueForKey(Object aValue, String aKey);

	public EOEditingContext editingContext();

	public void addObjectToBothSidesOfRelationshipWithKey(EOEnterpriseObject anObject, String aKey);

	public void removeObjectFromBothSidesOfRelationshipWithKey(EOEnterpriseObject anObject, String aKey);
}
