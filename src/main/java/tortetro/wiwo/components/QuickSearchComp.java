/*
 * A search box whose action is delegated to its parent. searchAction calls the parent action named
 * by searchMethodName and returns the result as the next page. The QuickSearch object is only held
 * for binding; nothing in this class reads it.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;

import tortetro.wiwo.search.dao.QuickSearch;

public class QuickSearchComp extends BaseComp {

    public QuickSearchComp(WOContext context) {
        super(context);
    }
    
    private String searchMethodName;

	public void setSearchMethodName(String aValue) {
		this.searchMethodName = aValue;
	}

	public String getSearchMethodName() {
		return searchMethodName;
	}
	
	private QuickSearch quickSearch;

	public QuickSearch getQuickSearch() {
		return quickSearch;
	}
	
	public void setQuickSearch(QuickSearch aValue) {
		this.quickSearch = aValue;
	}

	public WOComponent searchAction(){
		// The cast fails unless the parent action returns a WOComponent or null.
		return (WOComponent) performParentAction(searchMethodName);
	}
	
}
