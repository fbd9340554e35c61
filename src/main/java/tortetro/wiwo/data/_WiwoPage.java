/*
 * Models a versioned wiki page record whose fields are read and written by key through the
 * inherited EOGenericRecord storage, so the editing context sees every change. Each page has one
 * author (user), an optional link to the page it replaces (previousVersion) and a to-many list of
 * namespace definitions. Static helpers create a page in an editing context and fetch pages by
 * qualifier. The single-result lookups go through fetchWiwoPages and then apply a zero, one or
 * many rule. Relationship changes go through the both-sides calls so the inverse relationship on
 * the other record stays in step.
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
import com.webobjects.foundation.NSTimestamp;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Every cast to WiwoPage in this class assumes the entity's instances are created as that concrete
 * subclass; a plain generic record would raise ClassCastException in these methods.
 */
public abstract class _WiwoPage extends EOGenericRecord {
	/**
	 * These strings are the keys passed to storedValueForKey, takeStoredValueForKey and the
	 * relationship helpers, so changing a value changes which stored field is read or written.
	 */
	public static final String ENTITY_NAME = "WiwoPage";
	public static final String NAME_KEY = "name";
	public static final String VERSION_DATE_KEY = "versionDate";
	public static final String VERSION_TAG_KEY = "versionTag";
	public static final String WIKI_MARKUP_KEY = "wikiMarkup";
	public static final String NAME_SPACE_DEFINITIONS_KEY = "nameSpaceDefinitions";
	public static final String PREVIOUS_VERSION_KEY = "previousVersion";
	public static final String USER_KEY = "user";

	/**
	 * Turns a null result from EOUtilities.localInstanceOfObject into an IllegalStateException, so
	 * callers never get null back from this method.
	 */
	public WiwoPage localInstanceOfWiwoPageIn(EOEditingContext editingContext) {
		WiwoPage localInstance = (WiwoPage)EOUtilities.localInstanceOfObject(editingContext, this);
		if (localInstance == null) {
			throw new IllegalStateException("You attempted to localInstance " + this + ", which has not yet committed.");
		}
		return localInstance;
	}

	public String name() {
		return (String)storedValueForKey(_WiwoPage.NAME_KEY);
	}

	public void setName(String value) {
		takeStoredValueForKey(value, _WiwoPage.NAME_KEY);
	}

	public NSTimestamp versionDate() {
		return (NSTimestamp)storedValueForKey(_WiwoPage.VERSION_DATE_KEY);
	}

	public void setVersionDate(NSTimestamp value) {
		takeStoredValueForKey(value, _WiwoPage.VERSION_DATE_KEY);
	}

	public Integer versionTag() {
		return (Integer)storedValueForKey(_WiwoPage.VERSION_TAG_KEY);
	}

	public void setVersionTag(Integer value) {
		takeStoredValueForKey(value, _WiwoPage.VERSION_TAG_KEY);
	}

	public String wikiMarkup() {
		return (String)storedValueForKey(_WiwoPage.WIKI_MARKUP_KEY);
	}

	public void setWikiMarkup(String value) {
		takeStoredValueForKey(value, _WiwoPage.WIKI_MARKUP_KEY);
	}

	public tortetro.wiwo.data.WiwoPage previousVersion() {
		return (tortetro.wiwo.data.WiwoPage)storedValueForKey(_WiwoPage.PREVIOUS_VERSION_KEY);
	}

	/**
	 * Passing null unlinks the current previous version, if there is one, instead of storing null
	 * directly; this clears the inverse side too, and when nothing is linked the call does
	 * nothing.
	 */
	public void setPreviousVersionRelationship(tortetro.wiwo.data.WiwoPage value) {
		if (value == null) {
			tortetro.wiwo.data.WiwoPage oldValue = previousVersion();
			if (oldValue != null) {
				removeObjectFromBothSidesOfRelationshipWithKey(oldValue, _WiwoPage.PREVIOUS_VERSION_KEY);
			}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, _WiwoPage.PREVIOUS_VERSION_KEY);
		}
	}

	public tortetro.wiwo.data.WiwoUser user() {
		return (tortetro.wiwo.data.WiwoUser)storedValueForKey(_WiwoPage.USER_KEY);
	}

	/**
	 * Same null rule as setPreviousVersionRelationship: null removes the current user from both
	 * sides, and any other value is linked on both sides.
	 */
	public void setUserRelationship(tortetro.wiwo.data.WiwoUser value) {
		if (value == null) {
			tortetro.wiwo.data.WiwoUser oldValue = user();
			if (oldValue != null) {
				removeObjectFromBothSidesOfRelationshipWithKey(oldValue, _WiwoPage.USER_KEY);
			}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, _WiwoPage.USER_KEY);
		}
	}

	public NSArray nameSpaceDefinitions() {
		return (NSArray)storedValueForKey(_WiwoPage.NAME_SPACE_DEFINITIONS_KEY);
	}

	public NSArray nameSpaceDefinitions(EOQualifier qualifier) {
		return nameSpaceDefinitions(qualifier, null);
	}

	/**
	 * Filters and sorts in memory over the already loaded relationship without querying the
	 * database; with both arguments null the stored array is returned as is.
	 */
	public NSArray nameSpaceDefinitions(EOQualifier qualifier, NSArray sortOrderings) {
		NSArray results = nameSpaceDefinitions();
		if (qualifier != null) {
			results = EOQualifier.filteredArrayWithQualifier(results, qualifier);
		}
		if (sortOrderings != null) {
			results = EOSortOrdering.sortedArrayUsingKeyOrderArray(results, sortOrderings);
		}
		return results;
	}

	public void addToNameSpaceDefinitionsRelationship(tortetro.wiwo.data.WiwoNameSpaceDefinition object) {
		addObjectToBothSidesOfRelationshipWithKey(object, _WiwoPage.NAME_SPACE_DEFINITIONS_KEY);
	}

	public void removeFromNameSpaceDefinitionsRelationship(tortetro.wiwo.data.WiwoNameSpaceDefinition object) {
		removeObjectFromBothSidesOfRelationshipWithKey(object, _WiwoPage.NAME_SPACE_DEFINITIONS_KEY);
	}

	/**
	 * Builds a new WiwoNameSpaceDefinition in this page's editing context, inserts it and links it
	 * on both sides, so the page must already belong to an editing context.
	 */
	public tortetro.wiwo.data.WiwoNameSpaceDefinition createNameSpaceDefinitionsRelationship() {
		EOClassDescription eoClassDesc = EOClassDescription.classDescriptionForEntityName("WiwoNameSpaceDefinition");
		EOEnterpriseObject eo = eoClassDesc.createInstanceWithEditingContext(editingContext(), null);
		editingContext().insertObject(eo);
		addObjectToBothSidesOfRelationshipWithKey(eo, _WiwoPage.NAME_SPACE_DEFINITIONS_KEY);
		return (tortetro.wiwo.data.WiwoNameSpaceDefinition)eo;
	}

	/**
	 * Unlinks first, then deletes, so the page's array no longer holds an object that has been
	 * marked for deletion.
	 */
	public void deleteNameSpaceDefinitionsRelationship(tortetro.wiwo.data.WiwoNameSpaceDefinition object) {
		removeObjectFromBothSidesOfRelationshipWithKey(object, _WiwoPage.NAME_SPACE_DEFINITIONS_KEY);
		editingContext().deleteObject(object);
	}

	public void deleteAllNameSpaceDefinitionsRelationships() {
		// Iterates a snapshot because each delete removes the object from nameSpaceDefinitions;
		// walking the live array while it shrinks would skip or misread elements.
		Enumeration objects = nameSpaceDefinitions().immutableClone().objectEnumerator();
		while (objects.hasMoreElements()) {
			deleteNameSpaceDefinitionsRelationship((tortetro.wiwo.data.WiwoNameSpaceDefinition)objects.nextElement());
		}
	}

	/**
	 * Sets the four attributes and the user, but not previousVersion or any namespace definitions;
	 * a null user leaves the relationship empty because setUserRelationship then finds no old
	 * value to remove.
	 */
	public static tortetro.wiwo.data.WiwoPage createWiwoPage(EOEditingContext editingContext, String name
, NSTimestamp versionDate
, Integer versionTag
, String wikiMarkup
, tortetro.wiwo.data.WiwoUser user) {
		tortetro.wiwo.data.WiwoPage eo = (tortetro.wiwo.data.WiwoPage) EOUtilities.createAndInsertInstance(editingContext, _WiwoPage.ENTITY_NAME);
		eo.setName(name);
		eo.setVersionDate(versionDate);
		eo.setVersionTag(versionTag);
		eo.setWikiMarkup(wikiMarkup);
		eo.setUserRelationship(user);
		return eo;
	}

	public static NSArray fetchAllWiwoPages(EOEditingContext editingContext) {
		return fetchAllWiwoPages(editingContext, null);
	}

	public static NSArray fetchAllWiwoPages(EOEditingContext editingContext, NSArray sortOrderings) {
		return fetchWiwoPages(editingContext, null, sortOrderings);
	}

	public static NSArray fetchWiwoPages(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
		EOFetchSpecification fetchSpec = new EOFetchSpecification(_WiwoPage.ENTITY_NAME, qualifier, sortOrderings);
		// A deep fetch also returns instances of any sub-entities of WiwoPage.
		fetchSpec.setIsDeep(true);
		NSArray eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
		return eoObjects;
	}

	public static tortetro.wiwo.data.WiwoPage fetchWiwoPage(EOEditingContext editingContext, String keyName, Object value) {
		return fetchWiwoPage(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	}

	/**
	 * Zero matches give null, one gives that page, and two or more throw; for example a name
	 * qualifier matching three versions of one page throws rather than picking one.
	 */
	public static tortetro.wiwo.data.WiwoPage fetchWiwoPage(EOEditingContext editingContext, EOQualifier qualifier) {
		tortetro.wiwo.data.WiwoPage eoObject;
		NSArray eoObjects = fetchWiwoPages(editingContext, qualifier, null);
		int count = eoObjects.count();
		if (count == 0) {
			eoObject = null;
		} else if (count == 1) {
			eoObject = (tortetro.wiwo.data.WiwoPage)eoObjects.objectAtIndex(0);
		} else {
			throw new IllegalStateException("There was more than one WiwoPage that matched the qualifier '" + qualifier + "'.");
		}
		return eoObject;
	}

	public static tortetro.wiwo.data.WiwoPage fetchRequiredWiwoPage(EOEditingContext editingContext, String keyName, Object value) {
		return fetchRequiredWiwoPage(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	}

	/**
	 * Adds a fourth outcome to fetchWiwoPage: no match becomes NoSuchElementException, while more
	 * than one match still throws IllegalStateException from the inner call.
	 */
	public static tortetro.wiwo.data.WiwoPage fetchRequiredWiwoPage(EOEditingContext editingContext, EOQualifier qualifier) {
		tortetro.wiwo.data.WiwoPage eoObject = fetchWiwoPage(editingContext, qualifier);
		if (eoObject == null) {
			throw new NoSuchElementException("There was no WiwoPage that matched the qualifier '" + qualifier + "'.");
		}
		return eoObject;
	}

	/**
	 * Unlike the instance method, a null argument returns null, and an exception is raised only
	 * when a non-null page has no local instance.
	 */
	public static tortetro.wiwo.data.WiwoPage localInstanceOfWiwoPageIn(EOEditingContext editingContext, tortetro.wiwo.data.WiwoPage eo) {
		tortetro.wiwo.data.WiwoPage localInstance = (eo == null) ? null : (tortetro.wiwo.data.WiwoPage)EOUtilities.localInstanceOfObject(editingContext, eo);
		if (localInstance == null && eo != null) {
			throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
		}
		return localInstance;
	}
}
