// Stand-in for WebObjects' com.webobjects.appserver.WORequest: the form values of the query and of an
// url-encoded body (UTF-8), and the session the request names.
package com.webobjects.appserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class WORequest {

	private final Map<String, String> formValues = new HashMap<String, String>();

	String sessionID;

	WOContext context;

	WORequest(String aQuery, String aBody) {
		for (String theEncoded : new String[] { aQuery, aBody }) {
			for (String thePair : theEncoded == null ? new String[0] : theEncoded.split("&")) {
				String[] theParts = thePair.split("=", 2);
				if (theParts[0].length() > 0) {
					formValues.putIfAbsent(decode(theParts[0]), theParts.length > 1 ? decode(theParts[1]) : "");
				}
			}
		}
	}

	private static String decode(String aValue) {
		return URLDecoder.decode(aValue, StandardCharsets.UTF_8);
	}

	public Object formValueForKey(String aKey) {
		return formValues.get(aKey);
	}

	String sessionID() {
		return sessionID != null ? sessionID : formValues.get("wosid");
	}
}
