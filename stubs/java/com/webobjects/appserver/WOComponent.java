// Stand-in for WebObjects' com.webobjects.appserver.WOComponent: a page or a part of one, rendered from its
// template <Name>.wo/<Name>.html and <Name>.wod on the class path; it keeps its child components by element ID.
package com.webobjects.appserver;

import com.webobjects.foundation.NSKeyValueCoding;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class WOComponent implements WOActionResults, NSKeyValueCoding {

	private static final Map<Class<?>, WOElement> templates = new HashMap<Class<?>, WOElement>();

	WOContext context;
	WOElement reference;
	private WOComponent parent;
	private final Map<String, WOComponent> children = new HashMap<String, WOComponent>();

	public WOComponent(WOContext aContext) {
		context = aContext;
	}

	public WOContext context() {
		return context;
	}

	public WOSession session() {
		return context.session();
	}

	public WOApplication application() {
		return WOApplication.application();
	}

	public WOComponent parent() {
		return parent;
	}

	public WOComponent pageWithName(String aName) {
		return pageWithName(aName, getClass(), context);
	}

	/**
	 * The argument is used directly as a key on the parent here, unlike WebObjects, where it names
	 * a binding of this component and the parent's method bound to it is run.
	 */
	public WOActionResults performParentAction(String anActionName) {
		return (WOActionResults) parent.valueForKey(anActionName);
	}

	public Object valueForKey(String aKey) {
		return NSKeyValueCoding.Utility.requiredValueForKey(this, aKey);
	}

	public void takeValueForKey(Object aValue, String aKey) {
		NSKeyValueCoding.Utility.requiredTakeValueForKey(this, aValue, aKey);
	}

	public WOResponse generateResponse() {
		return context.render(this);
	}

	/** aName: a full class name, or a simple one in aCaller's package. */
	static WOComponent pageWithName(String aName, Class<?> aCaller, WOContext aContext) {
		// A simple name is looked up only in the caller's package in this stub, whereas WebObjects
		// finds a component by name anywhere in the application.
		String theClassName = aName.indexOf('.') < 0 ? aCaller.getPackage().getName() + "." + aName : aName;
		try {
			Class<?> theClass = Class.forName(theClassName, true, aCaller.getClassLoader());
			return (WOComponent) theClass.getConstructor(WOContext.class).newInstance(aContext);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("No component " + aName, e);
		}
	}

	WOComponent childComponent(String anElementID, WOElement aReference) {
		WOComponent theChild = children.get(anElementID);
		if (theChild == null) {
			theChild = pageWithName(aReference.type, getClass(), context);
			theChild.parent = this;
			theChild.reference = aReference;
			children.put(anElementID, theChild);
		}
		theChild.context = context;
		return theChild;
	}

	WOElement template() {
		synchronized (templates) {
			WOElement theTemplate = templates.get(getClass());
			if (theTemplate == null) {
				String theName = getClass().getSimpleName();
				String theHtml = read(theName + ".wo/" + theName + ".html");
				if (theHtml == null) {
					throw new IllegalStateException("No template for " + theName);
				}
				theTemplate = WOElement.parse(theHtml, read(theName + ".wo/" + theName + ".wod"));
				templates.put(getClass(), theTemplate);
			}
			return theTemplate;
		}
	}

	private String read(String aPath) {
		try (InputStream theStream = getClass().getClassLoader().getResourceAsStream(aPath)) {
			return theStream == null ? null : new String(theStream.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
