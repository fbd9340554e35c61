// Stand-in for WebObjects' com.webobjects.eocontrol.EOClassDescription: the entities of every *.eomodeld
// on the class path, with their classes and relationships.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSPropertyListSerialization;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EOClassDescription {

	private static Map<String, EOClassDescription> descriptions;

	private final String entityName;
	private final Class<?> entityClass;
	private final NSArray relationships;

	private EOClassDescription(NSDictionary anEntity, ClassLoader aLoader) throws ClassNotFoundException {
		entityName = (String) anEntity.get("name");
		entityClass = Class.forName((String) anEntity.get("className"), true, aLoader);
		relationships = anEntity.containsKey("relationships") ? (NSArray) anEntity.get("relationships") : new NSArray();
	}

	public static synchronized EOClassDescription classDescriptionForEntityName(String anEntityName) {
		if (descriptions == null) {
			descriptions = new HashMap<String, EOClassDescription>();
			ClassLoader theLoader = EOClassDescription.class.getClassLoader();
			try {
				for (Enumeration<URL> theRoots = theLoader.getResources(""); theRoots.hasMoreElements();) {
					URL theRoot = theRoots.nextElement();
					// Models are found only in class-path directories reached through file URLs,
					// so this stub never reads a model inside a jar, unlike WebObjects, which
					// loads the models of every loaded framework and bundle.
					File[] theModels = "file".equals(theRoot.getProtocol()) ? new File(theRoot.toURI()).listFiles((aDir, aName) -> aName.endsWith(".eomodeld")) : null;
					for (File theModel : theModels == null ? new File[0] : theModels) {
						for (Object theEntry : (List<?>) read(new File(theModel, "index.eomodeld")).get("entities")) {
							String theName = (String) ((NSDictionary) theEntry).get("name");
							descriptions.put(theName, new EOClassDescription(read(new File(theModel, theName + ".plist")), theLoader));
						}
					}
				}
			} catch (IOException | URISyntaxException | ClassNotFoundException e) {
				throw new IllegalStateException("Cannot read the model", e);
			}
		}
		return descriptions.get(anEntityName);
	}

	static EOClassDescription classDescriptionForClass(Class<?> aClass) {
		classDescriptionForEntityName(null);
		for (EOClassDescription theDescription : descriptions.values()) {
			if (theDescription.entityClass == aClass) {
				return theDescription;
			}
		}
		throw new IllegalArgumentException("No entity for " + aClass.getName());
	}

	private static NSDictionary read(File aFile) throws IOException {
		return (NSDictionary) NSPropertyListSerialization.propertyListFromString(new String(Files.readAllBytes(aFile.toPath()), StandardCharsets.UTF_8));
	}

	public String entityName() {
		return entityName;
	}

	public EOEnterpriseObject createInstanceWithEditingContext(EOEditingContext anEditingContext, Object aGlobalID) {
		try {
			return (EOEnterpriseObject) entityClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	NSDictionary relationshipNamed(String aName) {
		for (Object theRelationship : relationships) {
			if (aName.equals(((NSDictionary) theRelationship).get("name"))) {
				return (NSDictionary) theRelationship;
			}
		}
		return null;
	}

	/** The relationship on the destination whose joins are the reverse of this one's, or null. */
	String inverseRelationshipKey(String aName) {
		NSDictionary theRelationship = relationshipNamed(aName);
		EOClassDescription theDestination = classDescriptionForEntityName((String) theRelationship.get("destination"));
		if (theDestination == null) {
			return null;
		}
		for (Object theCandidate : theDestination.relationships) {
			if (entityName.equals(((NSDictionary) theCandidate).get("destination")) && reversed((NSArray) theRelationship.get("joins"), (NSArray) ((NSDictionary) theCandidate).get("joins"))) {
				return (String) ((NSDictionary) theCandidate).get("name");
			}
		}
		return null;
	}

	private static boolean reversed(NSArray someJoins, NSArray someOtherJoins) {
		if (someJoins == null || someOtherJoins == null || someJoins.size() != someOtherJoins.size()) {
			return false;
		}
		for (int i = 0; i < someJoins.size(); i++) {
			NSDictionary theJoin = (NSDictionary) someJoins.get(i);
			NSDictionary theOther = (NSDictionary) someOtherJoins.get(i);
			if (!theJoin.get("sourceAttribute").equals(theOther.get("destinationAttribute")) || !theJoin.get("destinationAttribute").equals(theOther.get("sourceAttribute"))) {
				return false;
			}
		}
		return true;
	}

	boolean isToMany(String aName) {
		NSDictionary theRelationship = relationshipNamed(aName);
		return theRelationship != null && ("Y".equals(theRelationship.get("isToMany")) || theRelationship.containsKey("definition"));
	}
}
