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
public abstract class _WiwoNameSpace2WiwoUser extends EOGenericRecord 
{

	public static final String ENTITY_NAME = "WiwoNameSpace2WiwoUser";
	
	/** Returns the local instance of this object in the specified {@link EOEditingContext} */
	public WiwoNameSpace2WiwoUser localInstanceOfWiwoNameSpace2WiwoUserIn(EOEditingContext editingContext) {
		WiwoNameSpace2WiwoUser localInstance = (WiwoNameSpace2WiwoUser)
			EOUtilities.localInstanceOfObject(editingContext, this);
		if (localInstance == null) {
			throw new IllegalStateException("You attempted to localInstance " + this + ", which has not yet committed.");
		}
		return localInstance;
	}
	
	/**
	* Creates and inserts a new object into the provided {@link EOEditingContext}.
	*/
	public static WiwoNameSpace2WiwoUser createWiwoNameSpace2WiwoUser(

		EOEditingContext editingContext

	) {
		WiwoNameSpace2WiwoUser eo = (WiwoNameSpace2WiwoUser) EOUtilities.createAndInsertInstance(editingContext, ENTITY_NAME);    		
																						
		return eo;
	}
		
	/**
	* Fetches all objects of the entity.
	*/
	public static NSArray fetchAllWiwoNameSpace2WiwoUsers(EOEditingContext editingContext) {
		return fetchAllWiwoNameSpace2WiwoUsers(editingContext, null);
	}

	/**
	* Fetches all objects of the entity. The fetch
	* is configured to fetch in the given order.
	*/
	static public NSArray fetchAllWiwoNameSpace2WiwoUsers(EOEditingContext editingContext, NSArray sortOrderings) {
		return fetchWiwoNameSpace2WiwoUsers(editingContext, null, sortOrderings);
	}
	
	/**
	* Fetches objects using the given qualifier and sort orderings.
	*/
	public static NSArray fetchWiwoNameSpace2WiwoUsers(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
		EOFetchSpecification fetchSpec = new EOFetchSpecification(ENTITY_NAME, qualifier, sortOrderings);
		fetchSpec.setIsDeep(true);
		NSArray eoObjects = (NSArray)editingContext.objectsWithFetchSpecification(fetchSpec);
		return eoObjects;
	}

	/**
	* Fetches one object with a key-value-coding pair of values.
	*/
	public static WiwoNameSpace2WiwoUser fetchWiwoNameSpace2WiwoUser(EOEditingContext editingContext, String keyName, Object value) {
		return fetchWiwoNameSpace2WiwoUser(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	}
	
	/**
	* Fetches one object using the given qualifier; returns null if none matches.
	* @throws IllegalStateException if the qualifier matches more than one entity object
	*/
	public static WiwoNameSpace2WiwoUser fetchWiwoNameSpace2WiwoUser(EOEditingContext editingContext, EOQualifier qualifier) {
		NSArray eoObjects = fetchWiwoNameSpace2WiwoUsers(editingContext, qualifier, null);
		WiwoNameSpace2WiwoUser eoObject;
		int count = eoObjects.count();
		if (count == 0) {
			eoObject = null;
		}
		else if (count == 1) {
			eoObject = (WiwoNameSpace2WiwoUser)eoObjects.objectAtIndex(0);
		}
		else {
			throw new IllegalStateException("There was more than one WiwoNameSpace2WiwoUser that matched the qualifier '" + qualifier + "'.");
		}
		return eoObject;
	}
	
	/**
	* Fetches one object with a key-value-coding pair of values.
	* @throws NoSuchElementException if the qualifier does not match an entity object
	*/
	public static WiwoNameSpace2WiwoUser fetchRequiredWiwoNameSpace2WiwoUser(EOEditingContext editingContext, String keyName, Object value) {
		return fetchRequiredWiwoNameSpace2WiwoUser(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	}
	
	/**
	* Fetches one object using the given qualifier.
	* @throws NoSuchElementException if the qualifier does not match an entity object
	*/
	public static WiwoNameSpace2WiwoUser fetchRequiredWiwoNameSpace2WiwoUser(EOEditingContext editingContext, EOQualifier qualifier) {
		WiwoNameSpace2WiwoUser eoObject = fetchWiwoNameSpace2WiwoUser(editingContext, qualifier);
		if (eoObject == null) {
			throw new NoSuchElementException("There was no WiwoNameSpace2WiwoUser that matched the qualifier '" + qualifier + "'.");
		}
		return eoObject;
	}
	
	/** Returns the local instance of the given object in the specified {@link EOEditingContext} */
	public static WiwoNameSpace2WiwoUser localInstanceOfWiwoNameSpace2WiwoUserIn(EOEditingContext editingContext, WiwoNameSpace2WiwoUser eo) {
		WiwoNameSpace2WiwoUser localInstance = (eo == null) ? null : (WiwoNameSpace2WiwoUser)EOUtilities.localInstanceOfObject(editingContext, eo);
		if (localInstance == null && eo != null) {
			throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
		}
		return localInstance;
	}
}
