// Stand-in for WebObjects' com.webobjects.eocontrol.EOKeyValueQualifier: a key compared to a value, equal or like
// (with * and ? as wildcards, case-insensitive for QualifierOperatorCaseInsensitiveLike).
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSKeyValueCoding;

import java.util.Objects;
import java.util.regex.Pattern;

public class EOKeyValueQualifier extends EOQualifier {

	private final String key;
	private final String operator;
	private final Object value;

	public EOKeyValueQualifier(String aKey, String anOperator, Object aValue) {
		key = aKey;
		operator = anOperator;
		value = aValue;
	}

	public boolean evaluateWithObject(Object anObject) {
		Object theValue = NSKeyValueCoding.Utility.valueForKeyPath(anObject, key);
		if (QualifierOperatorEqual.equals(operator)) {
			return Objects.equals(theValue, value);
		}
		// Every operator other than QualifierOperatorEqual is matched as a like pattern here,
		// unlike WebObjects, where operators such as not-equal or less-than compare the values.
		if (theValue == null || value == null) {
			return false;
		}
		StringBuilder theRegex = new StringBuilder();
		for (String thePart : value.toString().split("(?=[*?])|(?<=[*?])")) {
			theRegex.append(thePart.equals("*") ? ".*" : thePart.equals("?") ? "." : Pattern.quote(thePart));
		}
		int theFlags = QualifierOperatorCaseInsensitiveLike.equals(operator) ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0;
		return Pattern.compile(theRegex.toString(), theFlags | Pattern.DOTALL).matcher(theValue.toString()).matches();
	}

	public String toString() {
		return "(" + key + " " + operator + " '" + value + "')";
	}
}
