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

@SuppressWarnings("all")
public abstract class _WiwoNameSpaceDefinition extends EOGenericRecord 
{

	public static final String ENTITY_NAME = "WiwoNameSpaceDefinition";
	
	/** Returns the local instance of this object in the specified {@link EOEditingContext} */
	public WiwoNameSpaceDefinition localInstanceOfWiwoNameSpaceDefinitionIn(EOEditingContext editingContext) {
		WiwoNameSpaceDefinition localInstance = (WiwoNameSpaceDefinition)
			EOUtilities.localInstanceOfObject(editingContext, this);
		if (localInstance == null) {
			throw new IllegalStateException("You attempted to localInstance " + this + ", which has not yet committed.");
		}
		return localInstance;
	}
	
  // Attribute name constants - Use these to specify attribute names
  public static final String DESCRIPTION_KEY = "description";
  public static final String NAME_KEY = "name";

  // Relationship name constants - Use these to specify relationship names
  public static final String WIWO_PAGES_KEY = "wiwoPages";

  // Methods dealing with non-relationship properties
  public String description() {
    return (String)storedValueForKey(_WiwoNameSpaceDefinition.DESCRIPTION_KEY);
  }

  public void setDescription(String value) {
    takeStoredValueForKey(value, _WiwoNameSpaceDefinition.DESCRIPTION_KEY);
  }

  public String name() {
    return (String)storedValueForKey(_WiwoNameSpaceDefinition.NAME_KEY);
  }

  public void setName(String value) {
    takeStoredValueForKey(value, _WiwoNameSpaceDefinition.NAME_KEY);
  }

  // Methods dealing with relationships
  public NSArray wiwoPages() {
    return (NSArray)storedValueForKey(_WiwoNameSpaceDefinition.WIWO_PAGES_KEY);
  }

  public NSArray wiwoPages(EOQualifier qualifier) {
    return wiwoPages(qualifier, null);
  }

  public NSArray wiwoPages(EOQualifier qualifier, NSArray sortOrderings) {
    NSArray results;
      results = wiwoPages();
      if (qualifier != null) {
        results = (NSArray)EOQualifier.filteredArrayWithQualifier(results, qualifier);
      }
      if (sortOrderings != null) {
        results = (NSArray)EOSortOrdering.sortedArrayUsingKeyOrderArray(results, sortOrderings);
      }
    return results;
  }
  
  public void addToWiwoPagesRelationship(tortetro.wiwo.data.WiwoPage object) {
    addObjectToBothSidesOfRelationshipWithKey(object, _WiwoNameSpaceDefinition.WIWO_PAGES_KEY);
  }

  public void removeFromWiwoPagesRelationship(tortetro.wiwo.data.WiwoPage object) {
    removeObjectFromBothSidesOfRelationshipWithKey(object, _WiwoNameSpaceDefinition.WIWO_PAGES_KEY);
  }

  public tortetro.wiwo.data.WiwoPage createWiwoPagesRelationship() {
    EOClassDescription eoClassDesc = EOClassDescription.classDescriptionForEntityName("WiwoPage");
    EOEnterpriseObject eo = eoClassDesc.createInstanceWithEditingContext(editingContext(), null);
    editingContext().insertObject(eo);
    addObjectToBothSidesOfRelationshipWithKey(eo, _WiwoNameSpaceDefinition.WIWO_PAGES_KEY);
    return (tortetro.wiwo.data.WiwoPage)eo;
  }

  public void deleteWiwoPagesRelationship(tortetro.wiwo.data.WiwoPage object) {
    removeObjectFromBothSidesOfRelationshipWithKey(object, _WiwoNameSpaceDefinition.WIWO_PAGES_KEY);
    editingContext().deleteObject(object);
  }

  public void deleteAllWiwoPagesRelationships() {
    Enumeration objects = wiwoPages().immutableClone().objectEnumerator();
    while (objects.hasMoreElements()) {
      deleteWiwoPagesRelationship((tortetro.wiwo.data.WiwoPage)objects.nextElement());
    }
  }

  
	/**
	* Creates and inserts a new object into the provided {@link EOEditingContext}.
	*/
	public static WiwoNameSpaceDefinition createWiwoNameSpaceDefinition(

	EOEditingContext editingContext, 	String description		
, 	String name		
 
	) {
		WiwoNameSpaceDefinition eo = (WiwoNameSpaceDefinition) EOUtilities.createAndInsertInstance(editingContext, ENTITY_NAME);    

    eo.setDescription(description);

    eo.setName(name);

						
		return eo;
	}
		
	/**
	* Fetches all objects of the entity.
	*/
	public static NSArray fetchAllWiwoNameSpaceDefinitions(EOEditingContext editingContext) {
		return fetchAllWiwoNameSpaceDefinitions(editingContext, null);
	}

	/**
	* Fetches all objects of the entity. The fetch
	* is configured to fetch in the given order.
	*/
	static public NSArray fetchAllWiwoNameSpaceDefinitions(EOEditingContext editingContext, NSArray sortOrderings) {
		return fetchWiwoNameSpaceDefinitions(editingContext, null, sortOrderings);
	}
	
	/**
	* Fetches objects using the given qualifier and sort orderings.
	*/
	public static NSArray fetchWiwoNameSpaceDefinitions(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
		EOFetchSpecification fetchSpec = new EOFetchSpecification(ENTITY_NAME, qualifier, sortOrderings);
		fetchSpec.setIsDeep(true);
		NSArray eoObjects = (NSArray)editingContext.objectsWithFetchSpecification(fetchSpec);
		return eoObjects;
	}

	/**
	* Fetches one object with a key-value-coding pair of values.
	*/
	public static WiwoNameSpaceDefinition fetchWiwoNameSpaceDefinition(EOEditingContext editingContext, String keyName, Object value) {
		return fetchWiwoNameSpaceDefinition(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	}
	
	/**
	* Fetches one object using the given qualifier; returns null if none matches.
	* @throws IllegalStateException if the qualifier matches more than one entity object
	*/
	public static WiwoNameSpaceDefinition fetchWiwoNameSpaceDefinition(EOEditingContext editingContext, EOQualifier qualifier) {
		NSArray eoObjects = fetchWiwoNameSpaceDefinitions(editingContext, qualifier, null);
		WiwoNameSpaceDefinition eoObject;
		int count = eoObjects.count();
		if (count == 0) {
			eoObject = null;
		}
		else if (count == 1) {
			eoObject = (WiwoNameSpaceDefinition)eoObjects.objectAtIndex(0);
		}
		else {
			throw new IllegalStateException("There was more than one WiwoNameSpaceDefinition that matched the qualifier '" + qualifier + "'.");
		}
		return eoObject;
	}
	
	/**
	* Fetches one object with a key-value-coding pair of values.
	* @throws NoSuchElementException if the qualifier does not match an entity object
	*/
	public static WiwoNameSpaceDefinition fetchRequiredWiwoNameSpaceDefinition(EOEditingContext editingContext, String keyName, Object value) {
		return fetchRequiredWiwoNameSpaceDefinition(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	}
	
	/**
	* Fetches one object using the given qualifier.
	* @throws NoSuchElementException if the qualifier does not match an entity object
	*/
	public static WiwoNameSpaceDefinition fetchRequiredWiwoNameSpaceDefinition(EOEditingContext editingContext, EOQualifier qualifier) {
		WiwoNameSpaceDefinition eoObject = fetchWiwoNameSpaceDefinition(editingContext, qualifier);
		if (eoObject == null) {
			throw new NoSuchElementException("There was no WiwoNameSpaceDefinition that matched the qualifier '" + qualifier + "'.");
		}
		return eoObject;
	}
	
	/** Returns the local instance of the given object in the specified {@link EOEditingContext} */
	public static WiwoNameSpaceDefinition localInstanceOfWiwoNameSpaceDefinitionIn(EOEditingContext editingContext, WiwoNameSpaceDefinition eo) {
		WiwoNameSpaceDefinition localInstance = (eo == null) ? null : (WiwoNameSpaceDefinition)EOUtilities.localInstanceOfObject(editingContext, eo);
		if (localInstance == null && eo != null) {
			throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
		}
		return localInstance;
	}
	
}
