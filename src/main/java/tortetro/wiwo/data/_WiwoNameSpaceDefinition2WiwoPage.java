package tortetro.wiwo.data;

import com.webobjects.eoaccess.EOUtilities;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import java.util.NoSuchElementException;

@SuppressWarnings("all")
public abstract class _WiwoNameSpaceDefinition2WiwoPage extends EOGenericRecord 
{

	public static final String ENTITY_NAME = "WiwoNameSpaceDefinition2WiwoPage";
	
	/** Returns the local instance of this object in the specified {@link EOEditingContext} */
	public WiwoNameSpaceDefinition2WiwoPage localInstanceOfWiwoNameSpaceDefinition2WiwoPageIn(EOEditingContext editingContext) {
		WiwoNameSpaceDefinition2WiwoPage localInstance = (WiwoNameSpaceDefinition2WiwoPage)
			EOUtilities.localInstanceOfObject(editingContext, this);
		if (localInstance == null) {
			throw new IllegalStateException("You attempted to localInstance " + this + ", which has not yet committed.");
		}
		return localInstance;
	}
	
	/**
	* Creates and inserts a new object into the provided {@link EOEditingContext}.
	*/
	public static WiwoNameSpaceDefinition2WiwoPage createWiwoNameSpaceDefinition2WiwoPage(

		EOEditingContext editingContext

	) {
		WiwoNameSpaceDefinition2WiwoPage eo = (WiwoNameSpaceDefinition2WiwoPage) EOUtilities.createAndInsertInstance(editingContext, ENTITY_NAME);    		
																						
		return eo;
	}
		
	/**
	* Fetches all objects of the entity.
	*/
	public static NSArray fetchAllWiwoNameSpaceDefinition2WiwoPages(EOEditingContext editingContext) {
		return fetchAllWiwoNameSpaceDefinition2WiwoPages(editingContext, null);
	}

	/**
	* Fetches all objects of the entity. The fetch
	* is configured to fetch in the given order.
	*/
	static public NSArray fetchAllWiwoNameSpaceDefinition2WiwoPages(EOEditingContext editingContext, NSArray sortOrderings) {
		return fetchWiwoNameSpaceDefinition2WiwoPages(editingContext, null, sortOrderings);
	}
	
	/**
	* Fetches objects using the given qualifier and sort orderings.
	*/
	public static NSArray fetchWiwoNameSpaceDefinition2WiwoPages(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
		EOFetchSpecification fetchSpec = new EOFetchSpecification(ENTITY_NAME, qualifier, sortOrderings);
		fetchSpec.setIsDeep(true);
		NSArray eoObjects = (NSArray)editingContext.objectsWithFetchSpecification(fetchSpec);
		return eoObjects;
	}

	/**
	* Fetches one object with a key-value-coding pair of values.
	*/
	public static WiwoNameSpaceDefinition2WiwoPage fetchWiwoNameSpaceDefinition2WiwoPage(EOEditingContext editingContext, String keyName, Object value) {
		return fetchWiwoNameSpaceDefinition2WiwoPage(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	}
	
	/**
	* Fetches one object using the given qualifier; returns null if none matches.
	* @throws IllegalStateException if the qualifier matches more than one entity object
	*/
	public static WiwoNameSpaceDefinition2WiwoPage fetchWiwoNameSpaceDefinition2WiwoPage(EOEditingContext editingContext, EOQualifier qualifier) {
		NSArray eoObjects = fetchWiwoNameSpaceDefinition2WiwoPages(editingContext, qualifier, null);
		WiwoNameSpaceDefinition2WiwoPage eoObject;
		int count = eoObjects.count();
		if (count == 0) {
			eoObject = null;
		}
		else if (count == 1) {
			eoObject = (WiwoNameSpaceDefinition2WiwoPage)eoObjects.objectAtIndex(0);
		}
		else {
			throw new IllegalStateException("There was more than one WiwoNameSpaceDefinition2WiwoPage that matched the qualifier '" + qualifier + "'.");
		}
		return eoObject;
	}
	
	/**
	* Fetches one object with a key-value-coding pair of values.
	* @throws NoSuchElementException if the qualifier does not match an entity object
	*/
	public static WiwoNameSpaceDefinition2WiwoPage fetchRequiredWiwoNameSpaceDefinition2WiwoPage(EOEditingContext editingContext, String keyName, Object value) {
		return fetchRequiredWiwoNameSpaceDefinition2WiwoPage(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	}
	
	/**
	* Fetches one object using the given qualifier.
	* @throws NoSuchElementException if the qualifier does not match an entity object
	*/
	public static WiwoNameSpaceDefinition2WiwoPage fetchRequiredWiwoNameSpaceDefinition2WiwoPage(EOEditingContext editingContext, EOQualifier qualifier) {
		WiwoNameSpaceDefinition2WiwoPage eoObject = fetchWiwoNameSpaceDefinition2WiwoPage(editingContext, qualifier);
		if (eoObject == null) {
			throw new NoSuchElementException("There was no WiwoNameSpaceDefinition2WiwoPage that matched the qualifier '" + qualifier + "'.");
		}
		return eoObject;
	}
	
	/** Returns the local instance of the given object in the specified {@link EOEditingContext} */
	public static WiwoNameSpaceDefinition2WiwoPage localInstanceOfWiwoNameSpaceDefinition2WiwoPageIn(EOEditingContext editingContext, WiwoNameSpaceDefinition2WiwoPage eo) {
		WiwoNameSpaceDefinition2WiwoPage localInstance = (eo == null) ? null : (WiwoNameSpaceDefinition2WiwoPage)EOUtilities.localInstanceOfObject(editingContext, eo);
		if (localInstance == null && eo != null) {
			throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
		}
		return localInstance;
	}
}
