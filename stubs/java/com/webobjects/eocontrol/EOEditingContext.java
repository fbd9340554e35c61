// Stand-in for WebObjects' com.webobjects.eocontrol.EOEditingContext: one in-memory store for the whole process,
// starting with the rows of database.plist; saveChanges puts inserted objects in and takes deleted ones out.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSPropertyListSerialization;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EOEditingContext {

	private static Map<String, List<EOEnterpriseObject>> store;

	private final List<EOEnterpriseObject> insertedObjects = new ArrayList<EOEnterpriseObject>();
	private final List<EOEnterpriseObject> deletedObjects = new ArrayList<EOEnterpriseObject>();

	private static synchronized List<EOEnterpriseObject> storedObjects(String anEntityName) {
		if (store == null) {
			store = new HashMap<String, List<EOEnterpriseObject>>();
			try (InputStream theStream = EOEditingContext.class.getClassLoader().getResourceAsStream("database.plist")) {
				NSDictionary theRows = (NSDictionary) NSPropertyListSerialization.propertyListFromString(new String(theStream.readAllBytes(), StandardCharsets.UTF_8));
				for (Map.Entry<Object, Object> theEntity : theRows.entrySet()) {
					for (Object theRow : (NSArray) theEntity.getValue()) {
						EOEnterpriseObject theObject = EOClassDescription.classDescriptionForEntityName((String) theEntity.getKey()).createInstanceWithEditingContext(null, null);
						for (Map.Entry<Object, Object> theValue : ((NSDictionary) theRow).entrySet()) {
							theObject.takeStoredValueForKey(theValue.getValue(), (String) theValue.getKey());
						}
						storedObjects((String) theEntity.getKey()).add(theObject);
					}
				}
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read database.plist", e);
			}
		}
		return store.computeIfAbsent(anEntityName, aName -> new ArrayList<EOEnterpriseObject>());
	}

	public void insertObject(EOEnterpriseObject anObject) {
		((EOGenericRecord) anObject).editingContext = this;
		insertedObjects.add(anObject);
	}

	public void deleteObject(EOEnterpriseObject anObject) {
		deletedObjects.add(anObject);
	}

	public void saveChanges() {
		for (EOEnterpriseObject theObject : insertedObjects) {
			storedObjects(((EOGenericRecord) theObject).classDescription().entityName()).add(theObject);
		}
		for (EOEnterpriseObject theObject : deletedObjects) {
			storedObjects(((EOGenericRecord) theObject).classDescription().entityName()).remove(theObject);
		}
		insertedObjects.clear();
		deletedObjects.clear();
	}

	public NSArray objectsWithFetchSpecification(EOFetchSpecification aFetchSpecification) {
		NSMutableArray theObjects = new NSMutableArray();
		// The fetched objects are the stored instances themselves, so a change made through any
		// editing context is seen by all of them even before saveChanges, unlike WebObjects, where
		// each editing context works on its own copies.
		theObjects.addAll(storedObjects(aFetchSpecification.entityName()));
		NSArray theResult = aFetchSpecification.qualifier() == null ? theObjects : EOQualifier.filteredArrayWithQualifier(theObjects, aFetchSpecification.qualifier());
		return aFetchSpecification.sortOrderings() == null ? theResult : EOSortOrdering.sortedArrayUsingKeyOrderArray(theResult, aFetchSpecification.sortOrderings());
	}
}
