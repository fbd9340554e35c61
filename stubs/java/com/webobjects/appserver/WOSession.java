// Stand-in for WebObjects' com.webobjects.appserver.WOSession: a default editing context and the pages
// rendered in the session, by context ID.
package com.webobjects.appserver;

import com.webobjects.eocontrol.EOEditingContext;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class WOSession {

	/**
	 * Fixed at 30 here, whereas WebObjects takes the page cache size from the application's
	 * pageCacheSize setting.
	 */
	private static final int PAGE_CACHE_SIZE = 30;

	private final String sessionID = UUID.randomUUID().toString().replace("-", "");
	private final EOEditingContext defaultEditingContext = new EOEditingContext();
	private int contextCounter;

	private final Map<String, WOComponent> pages = new LinkedHashMap<String, WOComponent>() {
		protected boolean removeEldestEntry(Map.Entry<String, WOComponent> anEldest) {
			return size() > PAGE_CACHE_SIZE;
		}
	};

	public String sessionID() {
		return sessionID;
	}

	public EOEditingContext defaultEditingContext() {
		return defaultEditingContext;
	}

	String nextContextID() {
		return String.valueOf(++contextCounter);
	}

	void savePage(String aContextID, WOComponent aPage) {
		pages.put(aContextID, aPage);
	}

	WOComponent restorePage(String aContextID) {
		return pages.get(aContextID);
	}
}
