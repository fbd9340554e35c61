/*
 * Left column with a quick-search form and a menu. The search object is created lazily by its
 * getter. The search action forces sorting by versionTag, runs the session's SearchHelper and
 * passes the results to a new SearchResultComp page.
 */
package tortetro.wiwo.components;

import and.wo.eof.SortOrderingKeyHelper;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

import tortetro.wiwo.Session;
import tortetro.wiwo.search.SearchHelper;
import tortetro.wiwo.search.dao.QuickSearch;

public class LeftColComp extends BaseComp{

	private QuickSearch quickSearch;
	
	public LeftColComp(WOContext context) {
		super(context);
	}

	public void setQuickSearch(QuickSearch aValue) {
		this.quickSearch = aValue;
	}

	
	/**
	 * Creates the object on first access, so form bindings never receive null.
	 */
	public QuickSearch getQuickSearch() {
		if(quickSearch == null){
			quickSearch = new QuickSearch();
		}
		return quickSearch;
	}
	
	/**
	 * Reads the field directly, so the object must already exist, either from getQuickSearch or
	 * from setQuickSearch.
	 */
	public WOComponent quickSearchAction(){
		System.out.println("Searching for : "+quickSearch.getName());
		SearchHelper theHelper = ((Session)session()).getSearchHelper();
		// Any sort set on the search object is replaced by versionTag before the search runs.
		quickSearch.setSorts(SortOrderingKeyHelper.sortOrderingsFor("versionTag"));
		NSArray theResults = theHelper.quickSearch(quickSearch);
		SearchResultComp theResultPage = (SearchResultComp) pageWithName(SearchResultComp.class.getName());
		theResultPage.setResults(theResults);
		return theResultPage;
	}

	/**
	 * The menu shows for editors and admins, or for anyone when distribution is enabled by the
	 * system property.
	 */
	public boolean showMenu(){
		return ((((Session) session()).isEditorLoggedIn()) || (((Session) session()).isAdminLoggedIn()) || ((Session) session()).isDistributionEnabled());
	}

}
