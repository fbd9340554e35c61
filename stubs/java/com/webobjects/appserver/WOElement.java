// Stand-in for WebObjects' template elements: static text, the dynamic elements Wiwo's templates use and
// references to child components, read from a component's .html and .wod, and run in the three phases of a request.
package com.webobjects.appserver;

import com.webobjects.foundation.NSKeyValueCoding;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class WOElement {

	private static final Pattern WOD_ENTRY = Pattern.compile("(\\w+)\\s*:\\s*(\\w+)\\s*\\{([^}]*)\\}");
	private static final Pattern TAG = Pattern.compile("<webobject\\s+name\\s*=\\s*\"?(\\w+)\"?\\s*(/?)>|</webobject\\s*>", Pattern.CASE_INSENSITIVE);

	final String type;
	private final String text;
	private final Map<String, Object> constants = new HashMap<String, Object>();
	private final Map<String, String> keyPaths = new LinkedHashMap<String, String>();
	private final List<WOElement> children = new ArrayList<WOElement>();

	private WOElement(String aType, String aText) {
		type = aType;
		text = aText;
	}

	static WOElement parse(String anHtml, String aWod) {
		Map<String, WOElement> theDefinitions = new HashMap<String, WOElement>();
		Matcher theEntry = WOD_ENTRY.matcher(aWod == null ? "" : aWod.replaceAll("(?m)^\\s*//.*$", ""));
		while (theEntry.find()) {
			WOElement theElement = new WOElement(theEntry.group(2), null);
			for (String theBinding : theEntry.group(3).split(";")) {
				String[] theParts = theBinding.split("=", 2);
				if (theParts.length == 2) {
					theElement.bind(theParts[0].trim(), theParts[1].trim());
				}
			}
			theDefinitions.put(theEntry.group(1), theElement);
		}
		Deque<WOElement> theOpen = new ArrayDeque<WOElement>();
		theOpen.push(new WOElement("root", null));
		Matcher theTag = TAG.matcher(anHtml);
		int theEnd = 0;
		while (theTag.find()) {
			theOpen.peek().children.add(new WOElement(null, anHtml.substring(theEnd, theTag.start())));
			theEnd = theTag.end();
			if (theTag.group(1) == null) {
				theOpen.pop();
				continue;
			}
			WOElement theDefinition = theDefinitions.get(theTag.group(1));
			if (theDefinition == null) {
				throw new IllegalStateException("No definition for webobject " + theTag.group(1));
			}
			WOElement theElement = new WOElement(theDefinition.type, null);
			theElement.constants.putAll(theDefinition.constants);
			theElement.keyPaths.putAll(theDefinition.keyPaths);
			theOpen.peek().children.add(theElement);
			if (theTag.group(2).length() == 0) {
				theOpen.push(theElement);
			}
		}
		theOpen.peek().children.add(new WOElement(null, anHtml.substring(theEnd)));
		return theOpen.getLast();
	}

	private void bind(String aName, String aValue) {
		if (aValue.startsWith("\"")) {
			constants.put(aName, aValue.substring(1, aValue.length() - 1).replace("\\\"", "\""));
		} else if (aValue.matches("-?\\d+")) {
			constants.put(aName, Integer.valueOf(aValue));
		} else if (aValue.matches("true|false|YES|NO")) {
			constants.put(aName, Boolean.valueOf(aValue.equals("true") || aValue.equals("YES")));
		} else {
			keyPaths.put(aName, aValue);
		}
	}

	private Object value(String aName, WOComponent aComponent) {
		String theKeyPath = keyPaths.get(aName);
		return theKeyPath == null ? constants.get(aName) : NSKeyValueCoding.Utility.valueForKeyPath(aComponent, theKeyPath);
	}

	private void setValue(String aName, Object aValue, WOComponent aComponent) {
		String theKeyPath = keyPaths.get(aName);
		if (theKeyPath != null) {
			NSKeyValueCoding.Utility.takeValueForKeyPath(aComponent, aValue, theKeyPath);
		}
	}

	private static boolean isTrue(Object aValue) {
		return aValue instanceof Boolean ? (Boolean) aValue : aValue instanceof Number ? ((Number) aValue).intValue() != 0 : aValue != null;
	}

	private static String escape(Object aValue) {
		return aValue == null ? "" : aValue.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	Object processChildren(WOContext aContext, WOComponent aComponent, String anID) {
		for (int i = 0; i < children.size(); i++) {
			Object theResult = children.get(i).process(aContext, aComponent, anID + "." + i);
			if (theResult != null) {
				return theResult;
			}
		}
		return null;
	}

	/** Runs this element in the context's phase; gives the result of the action it invoked, or null. */
	private Object process(WOContext aContext, WOComponent aComponent, String anID) {
		boolean theTakeValues = aContext.phase == WOContext.TAKE_VALUES && aContext.inForm;
		boolean theFired = aContext.phase == WOContext.INVOKE && aContext.inForm && aContext.request().formValueForKey(anID) != null;
		aContext.elementID = anID;
		StringBuilder theOut = aContext.content;
		if (type == null) {
			theOut.append(text);
			return null;
		}
		switch (type) {
		// Only value and escapeHTML are read here; WebObjects' WOString also applies bindings such
		// as valueWhenEmpty, dateformat and numberformat.
		case "WOString":
			Object theValue = value("value", aComponent);
			theOut.append(Boolean.FALSE.equals(value("escapeHTML", aComponent)) ? Objects.toString(theValue, "") : escape(theValue));
			return null;
		case "WOConditional":
			return isTrue(value("condition", aComponent)) != isTrue(value("negate", aComponent)) ? processChildren(aContext, aComponent, anID) : null;
		case "WORepetition":
			List<?> theList = (List<?>) value("list", aComponent);
			int theCount = theList != null ? theList.size() : ((Number) value("count", aComponent)).intValue();
			for (int i = 0; i < theCount; i++) {
				if (theList != null) {
					setValue("item", theList.get(i), aComponent);
				}
				setValue("index", Integer.valueOf(i), aComponent);
				Object theResult = processChildren(aContext, aComponent, anID + "." + i);
				if (theResult != null) {
					return theResult;
				}
			}
			return null;
		// This stub uses only the action binding, whereas WebObjects' WOHyperlink also honours
		// bindings such as href, pageName and directActionName.
		case "WOHyperlink":
			if (aContext.phase == WOContext.INVOKE && anID.equals(aContext.senderID)) {
				return value("action", aComponent);
			}
			theOut.append("<a href=\"").append(aContext.componentActionURL()).append("\">");
			Object theLinkResult = processChildren(aContext, aComponent, anID);
			theOut.append("</a>");
			return theLinkResult;
		case "WOForm":
			theOut.append("<form method=\"post\" action=\"").append(aContext.componentActionURL()).append("\">");
			aContext.inForm = anID.equals(aContext.senderID);
			Object theFormResult = processChildren(aContext, aComponent, anID);
			aContext.inForm = false;
			theOut.append("</form>");
			return theFormResult;
		case "WOTextField":
		case "WOPasswordField":
		case "WOText":
			if (theTakeValues) {
				String theInput = (String) aContext.request().formValueForKey(anID);
				setValue("value", theInput == null || theInput.length() == 0 ? null : theInput, aComponent);
			}
			if (type.equals("WOText")) {
				// Rows and columns are fixed at 12 and 60, and other bindings are dropped, whereas
				// WebObjects writes a dynamic element's extra bindings, such as rows and cols, as
				// attributes of the tag.
				theOut.append("<textarea name=\"").append(anID).append("\" rows=\"12\" cols=\"60\">").append(escape(value("value", aComponent))).append("</textarea>");
			} else {
				theOut.append("<input type=\"").append(type.equals("WOTextField") ? "text" : "password").append("\" name=\"").append(anID).append("\" value=\"").append(escape(value("value", aComponent))).append("\">");
			}
			return null;
		case "WOSubmitButton":
			theOut.append("<input type=\"submit\" name=\"").append(anID).append("\" value=\"").append(escape(value("value", aComponent))).append("\">");
			return theFired ? value("action", aComponent) : null;
		case "WOPopUpButton":
			List<?> theItems = (List<?>) value("list", aComponent);
			if (theTakeValues && aContext.request().formValueForKey(anID) != null) {
				setValue("selection", theItems.get(Integer.parseInt((String) aContext.request().formValueForKey(anID))), aComponent);
			}
			Object theSelection = value("selection", aComponent);
			theOut.append("<select name=\"").append(anID).append("\">");
			for (int i = 0; i < theItems.size(); i++) {
				setValue("item", theItems.get(i), aComponent);
				// Without a displayString binding, each option gets an empty label in this stub,
				// where WebObjects shows the item's own string; noSelectionString is not supported
				// either.
				theOut.append("<option value=\"").append(i).append(theItems.get(i) == theSelection ? "\" selected>" : "\">").append(escape(value("displayString", aComponent))).append("</option>");
			}
			theOut.append("</select>");
			return null;
		case "WOComponentContent":
			return aComponent.reference.processChildren(aContext, aComponent.parent(), anID);
		default:
			return processComponent(aContext, aComponent, anID);
		}
	}

	/** Pushes the bindings into the child component, runs its template, then sets back the values it changed. */
	private Object processComponent(WOContext aContext, WOComponent aComponent, String anID) {
		WOComponent theChild = aComponent.childComponent(anID, this);
		Map<String, Object> thePushed = new HashMap<String, Object>();
		for (String theName : constants.keySet()) {
			theChild.takeValueForKey(constants.get(theName), theName);
		}
		for (String theName : keyPaths.keySet()) {
			thePushed.put(theName, value(theName, aComponent));
			theChild.takeValueForKey(thePushed.get(theName), theName);
		}
		aContext.component = theChild;
		Object theResult = theChild.template().processChildren(aContext, theChild, anID);
		aContext.component = aComponent;
		for (String theName : keyPaths.keySet()) {
			Object theValue = theChild.valueForKey(theName);
			if (!Objects.equals(theValue, thePushed.get(theName))) {
				setValue(theName, theValue, aComponent);
			}
		}
		return theResult;
	}
}
