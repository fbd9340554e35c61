// Stand-in for WebObjects' com.webobjects.eocontrol.EOGenericRecord: an enterprise object that keeps its values
// in memory and sets both sides of the relationships of the model.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSMutableArray;

import java.util.HashMap;
import java.util.Map;

public class EOGenericRecord implements EOEnterpriseObject {

	private final Map<String, Object> values = new HashMap<String, Object>();

	EOEditingContext editingContext;

	public EOClassDescription classDescription() {
		return EOClassDescription.classDescriptionForClass(getClass());
	}

	public Object storedValueForKey(String aKey) {
		Object theValue = values.get(aKey);
		// An unset to-many key gets a new empty array that is stored on first read, while
		// WebObjects sets these arrays when the object is inserted.
		if (theValue == null && classDescription().isToMany(aKey)) {
			theValue = new NSMutableArray();
			values.put(aKey, theValue);
		}
		return theValue;
	}

	public void takeStoredValueForKey(Object aValue, String aKey) {
		values.put(aKey, aValue);
	}

	public Object valueForKey(String aKey) {
		Object theValue = NSKeyValueCoding.Utility.reflectedValueForKey(this, aKey);
		return theValue == NSKeyValueCoding.Utility.NotFound ? storedValueForKey(aKey) : theValue;
	}

	public void takeValueForKey(Object aValue, String aKey) {
		if (!NSKeyValueCoding.Utility.reflectedTakeValueForKey(this, aValue, aKey)) {
			takeStoredValueForKey(aValue, aKey);
		}
	}

	public EOEditingContext editingContext() {
		return editingContext;
	}

	public void addObjectToBothSidesOfRelationshipWithKey(EOEnterpriseObject anObject, String aKey) {
		relate(this, anObject, aKey, true);
		String theInverse = classDescription().inverseRelationshipKey(aKey);
		if (theInverse != null) {
			relate(anObject, this, theInverse, true);
		}
	}

	public void removeObjectFromBothSidesOfRelationshipWithKey(EOEnterpriseObject anObject, String aKey) {
		relate(this, anObject, aKey, false);
		String theInverse = classDescription().inverseRelationshipKey(aKey);
		if (theInverse != null) {
			relate(anObject, this, theInverse, false);
		}
	}

	private static void relate(EOEnterpriseObject aSource, EOEnterpriseObject aDestination, String aKey, boolean anAdd) {
		Object theValue = aSource.storedValueForKey(aKey);
		if (theValue instanceof NSMutableArray) {
			((NSMutableArray) theValue).remove(aDestination);
			if (anAdd) {
				((NSMutableArray) theValue).addObject(aDestination);
			}
		} else if (anAdd || theValue == aDestination) {
			aSource.takeStoredValueForKey(anAdd ? aDestination : null, aKey);
		}
	}
}
