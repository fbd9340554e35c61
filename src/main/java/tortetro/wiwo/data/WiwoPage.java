package tortetro.wiwo.data;

import and.wo.eof.EOFHelper;
import and.wo.eof.SortOrderingKeyHelper;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSTimestamp;

import org.apache.log4j.Logger;

public class WiwoPage extends _WiwoPage {

	private static Logger log = Logger.getLogger(WiwoPage.class);

	/**
	 * Fetches the newest version (highest versionTag) of the page with the given name.
	 * @param anEditingContext the editing context
	 * @param aName the page name
	 * @return the newest version, null if no page has this name
	 */
	public static WiwoPage fetchPageWithName(EOEditingContext anEditingContext, String aName) {
		NSArray theVersions = fetchWiwoPages(anEditingContext, EOFHelper.makeEqQualifier(NAME_KEY, aName), SortOrderingKeyHelper.sortOrderingsFor(VERSION_TAG_KEY));
		if (theVersions.count() == 0) {
			return null;
		}
		return (WiwoPage) theVersions.objectAtIndex(theVersions.count() - 1);
	}

	/**
	 * A new page can be created when no page has the given name yet.
	 */
	public static boolean canCreateNewWiwoPage(EOEditingContext anEditingContext, String aName) {
		return fetchPageWithName(anEditingContext, aName) == null;
	}

	/**
	 * Creates version 1 of a page, dated now.
	 */
	public static WiwoPage createPage(EOEditingContext anEditingContext, WiwoUser aUser, String aName, String aWikiMarkup) {
		return createWiwoPage(anEditingContext, aName, new NSTimestamp(), Integer.valueOf(1), aWikiMarkup, aUser);
	}

	/**
	 * Creates the next version of aPreviousPage, dated now.
	 */
	public static WiwoPage createPage(EOEditingContext anEditingContext, WiwoUser aUser, String aName, String aWikiMarkup, WiwoPage aPreviousPage) {
		WiwoPage thePage = createWiwoPage(anEditingContext, aName, new NSTimestamp(), Integer.valueOf(aPreviousPage.versionTag().intValue() + 1), aWikiMarkup, aUser);
		thePage.setPreviousVersionRelationship(aPreviousPage);
		return thePage;
	}
}
