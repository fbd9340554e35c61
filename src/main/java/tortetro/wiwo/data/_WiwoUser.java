/*
 * Models a login account record whose fields and relationships are read and written by key through
 * the inherited EOGenericRecord storage. A user owns a to-many list of pages (userPages) and a
 * to-many list of namespaces. Static helpers create a user and fetch users by qualifier with a
 * zero, one or many rule. userPages can either filter the relationship already loaded in memory or
 * run a fresh query against WiwoPage. That query matches pages through their user key, so this
 * class depends on WiwoPage.USER_KEY and WiwoPage.fetchWiwoPages.
 */
package tortetro.wiwo.data;

import com.webobjects.eoaccess.EOUtilities;
import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOClassDescription;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Every cast to WiwoUser, WiwoPage or WiwoNameSpace here assumes the framework creates instances
 * of those concrete subclasses; otherwise these methods throw ClassCastException.
 */
public abstract class _WiwoUser extends EOGenericRecord {
	/**
	 * These strings are the keys used for stored-value access and relationship maintenance, so
	 * editing a value changes which field or relationship each accessor touches.
	 */
	public static final String ENTITY_NAME = "WiwoUser";
	public static final String LAST_LOGIN_KEY = "lastLogin";
	public static final String LOGIN_KEY = "login";
	public static final String PASSWORD_KEY = "password";
	public static final String USER_ROLE_KEY = "userRole";
	public static final String USER_PAGES_KEY = "userPages";
	public static final String WIWO_NAME_SPACES_KEY = "wiwoNameSpaces";

	/**
	 * A null result from EOUtilities.localInstanceOfObject becomes an IllegalStateException, so
	 * this method never returns null.
	 */
	public WiwoUser localInstanceOfWiwoUserIn(EOEditingContext editingContext) {
		WiwoUser localInstance = (WiwoUser)EOUtilities.localInstanceOfObject(editingContext, this);
		if (localInstance == null) {
			throw new IllegalStateException("You attempted to localInstance " + this + ", which has not yet committed.");
		}
		return localInstance;
	}

	public NSTimestamp lastLogin() {
		return (NSTimestamp)storedValueForKey(_WiwoUser.LAST_LOGIN_KEY);
	}

	public void setLastLogin(NSTimestamp value) {
		takeStoredValueForKey(value, _WiwoUser.LAST_LOGIN_KEY);
	}

	public String login() {
		return (String)storedValueForKey(_WiwoUser.LOGIN_KEY);
	}

	public void setLogin(String value) {
		takeStoredValueForKey(value, _WiwoUser.LOGIN_KEY);
	}

	public String password() {
		return (String)storedValueForKey(_WiwoUser.PASSWORD_KEY);
	}

	public void setPassword(String value) {
		takeStoredValueForKey(value, _WiwoUser.PASSWORD_KEY);
	}

	public String userRole() {
		return (String)storedValueForKey(_WiwoUser.USER_ROLE_KEY);
	}

	public void setUserRole(String value) {
		takeStoredValueForKey(value, _WiwoUser.USER_ROLE_KEY);
	}

	public NSArray userPages() {
		return (NSArray)storedValueForKey(_WiwoUser.USER_PAGES_KEY);
	}

	/**
	 * Without fetching, this only filters the pages already loaded in memory.
	 */
	public NSArray userPages(EOQualifier qualifier) {
		return userPages(qualifier, null, false);
	}

	public NSArray userPages(EOQualifier qualifier, boolean fetch) {
		return userPages(qualifier, null, fetch);
	}

	/**
	 * With fetch true, a database query replaces the in-memory relationship: the caller's
	 * qualifier, if any, is ANDed with "page.user equals this user". For example, a name qualifier
	 * becomes (name match AND user = this). Otherwise the loaded array is filtered and then
	 * sorted, and with both arguments null it is returned unchanged.
	 */
	public NSArray userPages(EOQualifier qualifier, NSArray sortOrderings, boolean fetch) {
		NSArray results;
		if (fetch) {
			// The match goes through the page's user key, not through userPages, so the fetch
			// finds pages by their foreign relationship even if this user's array has not been
			// loaded.
			EOQualifier inverseQualifier = new EOKeyValueQualifier(WiwoPage.USER_KEY, EOQualifier.QualifierOperatorEqual, this);
			EOQualifier fullQualifier;
			if (qualifier == null) {
				fullQualifier = inverseQualifier;
			} else {
				NSMutableArray qualifiers = new NSMutableArray();
				qualifiers.addObject(qualifier);
				qualifiers.addObject(inverseQualifier);
				fullQualifier = new EOAndQualifier(qualifiers);
			}
			results = WiwoPage.fetchWiwoPages(editingContext(), fullQualifier, sortOrderings);
		} else {
			results = userPages();
			if (qualifier != null) {
				results = EOQualifier.filteredArrayWithQualifier(results, qualifier);
			}
			if (sortOrderings != null) {
				results = EOSortOrdering.sortedArrayUsingKeyOrderArray(results, sortOrderings);
			}
		}
		return results;
	}

	public void addToUserPagesRelationship(WiwoPage object) {
		addObjectToBothSidesOfRelationshipWithKey(object, _WiwoUser.USER_PAGES_KEY);
	}

	public void removeFromUserPagesRelationship(WiwoPage object) {
		removeObjectFromBothSidesOfRelationshipWithKey(object, _WiwoUser.USER_PAGES_KEY);
	}

	/**
	 * Creates a blank WiwoPage in this user's editing context and links it on both sides; its
	 * name, date, tag and markup are left unset.
	 */
	public WiwoPage createUserPagesRelationship() {
		EOClassDescription eoClassDesc = EOClassDescription.classDescriptionForEntityName("WiwoPage");
		EOEnterpriseObject eo = eoClassDesc.createInstanceWithEditingContext(editingContext(), null);
		editingContext().insertObject(eo);
		addObjectToBothSidesOfRelationshipWithKey(eo, _WiwoUser.USER_PAGES_KEY);
		return (WiwoPage)eo;
	}

	/**
	 * Unlinks before deleting, so this user's page array never holds an object that is marked for
	 * deletion.
	 */
	public void deleteUserPagesRelationship(WiwoPage object) {
		removeObjectFromBothSidesOfRelationshipWithKey(object, _WiwoUser.USER_PAGES_KEY);
		editingContext().deleteObject(object);
	}

	public void deleteAllUserPagesRelationships() {
		// Works on a snapshot because each delete shrinks the live userPages array, and iterating
		// that array directly would skip elements.
		Enumeration objects = userPages().immutableClone().objectEnumerator();
		while (objects.hasMoreElements()) {
			deleteUserPagesRelationship((WiwoPage)objects.nextElement());
		}
	}

	public NSArray wiwoNameSpaces() {
		return (NSArray)storedValueForKey(_WiwoUser.WIWO_NAME_SPACES_KEY);
	}

	public NSArray wiwoNameSpaces(EOQualifier qualifier) {
		return wiwoNameSpaces(qualifier, null);
	}

	/**
	 * Always in memory: unlike userPages, this method has no option to fetch, and with both
	 * arguments null the stored array is returned.
	 */
	public NSArray wiwoNameSpaces(EOQualifier qualifier, NSArray sortOrderings) {
		NSArray results = wiwoNameSpaces();
		if (qualifier != null) {
			results = EOQualifier.filteredArrayWithQualifier(results, qualifier);
		}
		if (sortOrderings != null) {
			results = EOSortOrdering.sortedArrayUsingKeyOrderArray(results, sortOrderings);
		}
		return results;
	}

	public void addToWiwoNameSpacesRelationship(WiwoNameSpace object) {
		addObjectToBothSidesOfRelationshipWithKey(object, _WiwoUser.WIWO_NAME_SPACES_KEY);
	}

	public void removeFromWiwoNameSpacesRelationship(WiwoNameSpace object) {
		removeObjectFromBothSidesOfRelationshipWithKey(object, _WiwoUser.WIWO_NAME_SPACES_KEY);
	}

	public WiwoNameSpace createWiwoNameSpacesRelationship() {
		EOClassDescription eoClassDesc = EOClassDescription.classDescriptionForEntityName("WiwoNameSpace");
		EOEnterpriseObject eo = eoClassDesc.createInstanceWithEditingContext(editingContext(), null);
		editingContext().insertObject(eo);
		addObjectToBothSidesOfRelationshipWithKey(eo, _WiwoUser.WIWO_NAME_SPACES_KEY);
		return (WiwoNameSpace)eo;
	}

	/**
	 * Removes the namespace from both sides, then deletes it from the editing context.
	 */
	public void deleteWiwoNameSpacesRelationship(WiwoNameSpace object) {
		removeObjectFromBothSidesOfRelationshipWithKey(object, _WiwoUser.WIWO_NAME_SPACES_KEY);
		editingContext().deleteObject(object);
	}

	public void deleteAllWiwoNameSpacesRelationships() {
		// Enumerates a frozen copy for the same reason as deleteAllUserPagesRelationships.
		Enumeration objects = wiwoNameSpaces().immutableClone().objectEnumerator();
		while (objects.hasMoreElements()) {
			deleteWiwoNameSpacesRelationship((WiwoNameSpace)objects.nextElement());
		}
	}

	/**
	 * Sets only login, password and role; lastLogin and both to-many relationships start unset.
	 */
	public static WiwoUser createWiwoUser(EOEditingContext editingContext, String login
, String password
, String userRole) {
		WiwoUser eo = (WiwoUser) EOUtilities.createAndInsertInstance(editingContext, _WiwoUser.ENTITY_NAME);
		eo.setLogin(login);
		eo.setPassword(password);
		eo.setUserRole(userRole);
		return eo;
	}

	public static NSArray fetchAllWiwoUsers(EOEditingContext editingContext) {
		return fetchAllWiwoUsers(editingContext, null);
	}

	public static NSArray fetchAllWiwoUsers(EOEditingContext editingContext, NSArray sortOrderings) {
		return fetchWiwoUsers(editingContext, null, sortOrderings);
	}

	public static NSArray fetchWiwoUsers(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
		EOFetchSpecification fetchSpec = new EOFetchSpecification(_WiwoUser.ENTITY_NAME, qualifier, sortOrderings);
		// A deep fetch also returns instances of any sub-entities of WiwoUser.
		fetchSpec.setIsDeep(true);
		NSArray eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
		return eoObjects;
	}

	public static WiwoUser fetchWiwoUser(EOEditingContext editingContext, String keyName, Object value) {
		return fetchWiwoUser(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	}

	/**
	 * No match returns null, exactly one returns it, and two or more throw IllegalStateException;
	 * for example, a login qualifier shared by two accounts throws.
	 */
	public static WiwoUser fetchWiwoUser(EOEditingContext editingContext, EOQualifier qualifier) {
		WiwoUser eoObject;
		NSArray eoObjects = fetchWiwoUsers(editingContext, qualifier, null);
		int count = eoObjects.count();
		if (count == 0) {
			eoObject = null;
		} else if (count == 1) {
			eoObject = (WiwoUser)eoObjects.objectAtIndex(0);
		} else {
			throw new IllegalStateException("There was more than one WiwoUser that matched the qualifier '" + qualifier + "'.");
		}
		return eoObject;
	}

	public static WiwoUser fetchRequiredWiwoUser(EOEditingContext editingContext, String keyName, Object value) {
		return fetchRequiredWiwoUser(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	}

	/**
	 * A null result from fetchWiwoUser becomes NoSuchElementException, and the duplicate case
	 * still throws IllegalStateException.
	 */
	public static WiwoUser fetchRequiredWiwoUser(EOEditingContext editingContext, EOQualifier qualifier) {
		WiwoUser eoObject = fetchWiwoUser(editingContext, qualifier);
		if (eoObject == null) {
			throw new NoSuchElementException("There was no WiwoUser that matched the qualifier '" + qualifier + "'.");
		}
		return eoObject;
	}

	/**
	 * A null user passes through as null; an exception is raised only when a non-null user has no
	 * local instance.
	 */
	public static WiwoUser localInstanceOfWiwoUserIn(EOEditingContext editingContext, WiwoUser eo) {
		WiwoUser localInstance = (eo == null) ? null : (WiwoUser)EOUtilities.localInstanceOfObject(editingContext, eo);
		if (localInstance == null && eo != null) {
			throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
		}
		return localInstance;
	}
}
