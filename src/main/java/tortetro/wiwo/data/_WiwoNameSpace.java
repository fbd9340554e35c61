/*
 * Base entity class for namespaces. It stores a description, a name and a to-many administrators
 * relationship to WiwoUser, all read and written through stored key-value access. Static helpers
 * create and insert a new namespace and fetch by qualifier with optional sort orderings. They can
 * also narrow results to at most one, or to exactly one. Instance and static localInstance methods
 * map an object into another editing context. Relationship helpers keep both sides of
 * administrators in step and can delete the linked users.
 */
package tortetro.wiwo.data;

import com.webobjects.eoaccess.EOUtilities;
import com.webobjects.eocontrol.EOClassDescription;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public abstract class _WiwoNameSpace extends EOGenericRecord {

	public static final String ENTITY_NAME = "WiwoNameSpace";

	// Attributes
	public static final String DESCRIPTION_KEY = "description";
	public static final String NAME_KEY = "name";

	// Relationships
	public static final String ADMINISTRATORS_KEY = "administrators";

	public WiwoNameSpace localInstanceOfWiwoNameSpaceIn(EOEditingContext editingContext) {
		// Throws IllegalStateException instead of returning null when EOUtilities yields no local
		// instance; the message puts this down to an uncommitted object.
		WiwoNameSpace localInstance = (WiwoNameSpace)EOUtilities.localInstanceOfObject(editingContext, this);
		if (localInstance == null) {
			throw new IllegalStateException("You attempted to localInstance " + this + ", which has not yet committed.");
		}
		return localInstance;
	}

	// Accessors
	public String description() {
		return (String) storedValueForKey("description");
	}

	public void setDescription(String value) {
		takeStoredValueForKey(value, "description");
	}

	public String name() {
		return (String) storedValueForKey("name");
	}

	public void setName(String value) {
		takeStoredValueForKey(value, "name");
	}

  public NSArray administrators() {
    return (NSArray) storedValueForKey("administrators");
  }

  public NSArray administrators(EOQualifier qualifier) {
    return administrators(qualifier, null);
  }

  /**
   * Filters, then sorts, the in-memory administrators array. A null qualifier or null orderings
   * skips that step, so passing both null returns the relationship array as is.
   */
  public NSArray administrators(EOQualifier qualifier, NSArray sortOrderings) {
    NSArray results;
      results = administrators();
      if (qualifier != null) {
        results = EOQualifier.filteredArrayWithQualifier(results, qualifier);
      }
      if (sortOrderings != null) {
        results = EOSortOrdering.sortedArrayUsingKeyOrderArray(results, sortOrderings);
      }
    return results;
  }
  
  public void addToAdministratorsRelationship(WiwoUser object) {
    // Updates the inverse relationship too, not only this object's array.
    addObjectToBothSidesOfRelationshipWithKey(object, "administrators");
  }

  public void removeFromAdministratorsRelationship(WiwoUser object) {
    removeObjectFromBothSidesOfRelationshipWithKey(object, "administrators");
  }

  public WiwoUser createAdministratorsRelationship() {
    // Makes a new WiwoUser in this object's editing context, inserts it and links it; it reaches
    // the database only when the context saves.
    EOClassDescription eoClassDesc = EOClassDescription.classDescriptionForEntityName("WiwoUser");
    EOEnterpriseObject eo = eoClassDesc.createInstanceWithEditingContext(editingContext(), null);
    editingContext().insertObject(eo);
    addObjectToBothSidesOfRelationshipWithKey(eo, "administrators");
    return (WiwoUser) eo;
  }

  public void deleteAdministratorsRelationship(WiwoUser object) {
    // Unlinks before deleting, so the user leaves this namespace's array as well as being marked
    // for deletion in the editing context.
    removeObjectFromBothSidesOfRelationshipWithKey(object, "administrators");
    editingContext().deleteObject(object);
  }

  public void deleteAllAdministratorsRelationships() {
    // Iterates a snapshot, because each delete removes a user from the live administrators array,
    // which the enumeration would otherwise walk.
    Enumeration objects = administrators().immutableClone().objectEnumerator();
    while (objects.hasMoreElements()) {
      deleteAdministratorsRelationship((WiwoUser)objects.nextElement());
    }
  }

	// Static methods
	public static WiwoNameSpace createWiwoNameSpace(EOEditingContext editingContext, String description
, String name
) {
		// Creates and inserts in one step, then sets both attributes; null arguments are stored as
		// given.
		WiwoNameSpace eo = (WiwoNameSpace) EOUtilities.createAndInsertInstance(editingContext, ENTITY_NAME);    
		eo.setDescription(description);
		eo.setName(name);
		return eo;
	}

	public static NSArray fetchAllWiwoNameSpaces(EOEditingContext editingContext) {
		return _WiwoNameSpace.fetchAllWiwoNameSpaces(editingContext, null);
	}

	public static NSArray fetchAllWiwoNameSpaces(EOEditingContext editingContext, NSArray sortOrderings) {
		return _WiwoNameSpace.fetchWiwoNameSpaces(editingContext, null, sortOrderings);
	}

	public static NSArray fetchWiwoNameSpaces(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
		// A null qualifier fetches every row, and null orderings leave the order unspecified.
		EOFetchSpecification fetchSpec = new EOFetchSpecification(ENTITY_NAME, qualifier, sortOrderings);
		// A deep fetch also returns objects of the entity's subentities.
		fetchSpec.setIsDeep(true);
		NSArray eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
		return eoObjects;
	}

	public static WiwoNameSpace fetchWiwoNameSpace(EOEditingContext editingContext, String keyName, Object value) {
		// Builds an equality qualifier; for example, key "name" with value "Main" matches
		// namespaces whose name equals Main.
		return _WiwoNameSpace.fetchWiwoNameSpace(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	}

	public static WiwoNameSpace fetchWiwoNameSpace(EOEditingContext editingContext, EOQualifier qualifier) {
		WiwoNameSpace eoObject;
		NSArray eoObjects = _WiwoNameSpace.fetchWiwoNameSpaces(editingContext, qualifier, null);
		// Zero matches give null and one match gives that object. Two or more throw
		// IllegalStateException naming the qualifier.
		int count = eoObjects.count();
		if (count == 0) {
			eoObject = null;
		} else if (count == 1) {
			eoObject = (WiwoNameSpace)eoObjects.objectAtIndex(0);
		} else {
			throw new IllegalStateException("There was more than one WiwoNameSpace that matched the qualifier '" + qualifier + "'.");
		}
		return eoObject;
	}

	public static WiwoNameSpace fetchRequiredWiwoNameSpace(EOEditingContext editingContext, String keyName, Object value) {
		return _WiwoNameSpace.fetchRequiredWiwoNameSpace(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	}

	public static WiwoNameSpace fetchRequiredWiwoNameSpace(EOEditingContext editingContext, EOQualifier qualifier) {
		// Turns the null of the no-match case into NoSuchElementException; more than one match
		// still throws IllegalStateException from fetchWiwoNameSpace.
		WiwoNameSpace eoObject = _WiwoNameSpace.fetchWiwoNameSpace(editingContext, qualifier);
		if (eoObject == null) {
			throw new NoSuchElementException("There was no WiwoNameSpace that matched the qualifier '" + qualifier + "'.");
		}
		return eoObject;
	}

	public static WiwoNameSpace localInstanceOfWiwoNameSpaceIn(EOEditingContext editingContext, WiwoNameSpace eo) {
		// A null input returns null without error; only a non-null object with no local instance
		// throws.
		WiwoNameSpace localInstance = (eo == null) ? null : (WiwoNameSpace)EOUtilities.localInstanceOfObject(editingContext, eo);
		if (localInstance == null && eo != null) {
			throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
		}
		return localInstance;
	}
}
