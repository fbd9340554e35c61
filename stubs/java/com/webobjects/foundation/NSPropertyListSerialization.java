// Stand-in for WebObjects' com.webobjects.foundation.NSPropertyListSerialization: reads ASCII property lists
// ({ key = value; }, ( a, b ), quoted and bare strings) into NSMutableDictionary, NSMutableArray and String.
package com.webobjects.foundation;

/**
 * Only ASCII dictionaries, arrays and strings are read here, while WebObjects also reads XML
 * property lists and hex data in angle brackets.
 */
public class NSPropertyListSerialization {

	public static Object propertyListFromString(String aString) {
		int[] thePos = { 0 };
		return parse(aString, thePos);
	}

	private static Object parse(String aText, int[] aPos) {
		char theChar = next(aText, aPos);
		if (theChar == '{') {
			NSMutableDictionary theDict = new NSMutableDictionary();
			aPos[0]++;
			while (next(aText, aPos) != '}') {
				Object theKey = parse(aText, aPos);
				expect(aText, aPos, '=');
				theDict.put(theKey, parse(aText, aPos));
				expect(aText, aPos, ';');
			}
			aPos[0]++;
			return theDict;
		}
		if (theChar == '(') {
			NSMutableArray theArray = new NSMutableArray();
			aPos[0]++;
			while (next(aText, aPos) != ')') {
				theArray.addObject(parse(aText, aPos));
				if (next(aText, aPos) == ',') {
					aPos[0]++;
				}
			}
			aPos[0]++;
			return theArray;
		}
		StringBuilder theString = new StringBuilder();
		if (theChar == '"') {
			while (aText.charAt(++aPos[0]) != '"') {
				char theNext = aText.charAt(aPos[0]);
				if (theNext == '\\') {
					theNext = aText.charAt(++aPos[0]);
					theNext = theNext == 'n' ? '\n' : theNext == 't' ? '\t' : theNext;
				}
				theString.append(theNext);
			}
			aPos[0]++;
			return theString.toString();
		}
		while (aPos[0] < aText.length() && "{}()=;,\" \t\r\n".indexOf(aText.charAt(aPos[0])) < 0) {
			theString.append(aText.charAt(aPos[0]++));
		}
		if (theString.length() == 0) {
			throw new IllegalArgumentException("Property list: unexpected '" + theChar + "' at " + aPos[0]);
		}
		return theString.toString();
	}

	private static char next(String aText, int[] aPos) {
		while (aPos[0] < aText.length() && Character.isWhitespace(aText.charAt(aPos[0]))) {
			aPos[0]++;
		}
		if (aPos[0] >= aText.length()) {
			throw new IllegalArgumentException("Property list: unexpected end");
		}
		return aText.charAt(aPos[0]);
	}

	private static void expect(String aText, int[] aPos, char aChar) {
		if (next(aText, aPos) != aChar) {
			throw new IllegalArgumentException("Property list: expected '" + aChar + "' at " + aPos[0]);
		}
		aPos[0]++;
	}
}
