/*
 * Form for creating a page. savePageAction checks that both fields are non-empty and that the name
 * is free. It then creates the page with the session user as author, saves the editing context and
 * shows the new page in a WiwoPageComp.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;

import tortetro.wiwo.Session;
import tortetro.wiwo.data.WiwoPage;

public class NewWiwoPageComp extends BaseComp {

    public NewWiwoPageComp(WOContext context) {
        super(context);
    }
    
    private String pageName;
    
    private String wikiMarkup;
    
    public void setPageName(String aValue){
    	pageName = aValue;
    }
    
    public String pageName(){
    	return pageName;
    }
    
    public void setWikiMarkup(String aValue){
    	wikiMarkup = aValue;
    }
    
    public String wikiMarkup(){
    	return wikiMarkup;
    }
    
    public WOComponent savePageAction(){
    	WOComponent ret = null;
    	// Empty or missing name or markup skips everything and returns null, so the form renders
    	// again.
    	if((pageName != null) &&
    		(pageName.length() > 0) &&
    		(wikiMarkup != null) &&
    		(wikiMarkup.length() > 0)){
    		// When the name is already taken, nothing is created and the form stays, with only a
    		// console message.
    		if(WiwoPage.canCreateNewWiwoPage(session().defaultEditingContext(), pageName)){
	    		// The session user passed here is null when nobody is logged in.
	    		WiwoPage thePage = WiwoPage.createPage(session().defaultEditingContext(),
																((Session) session()).getActualSessionUser(),
																pageName,
																wikiMarkup);
				// Saving before building the display component means the page shown is already
				// stored.
				session().defaultEditingContext().saveChanges();
				WiwoPageComp thePageComp = (WiwoPageComp) pageWithName(WiwoPageComp.class.getName());
				thePageComp.setWiwoPage(thePage);
				thePageComp.showWiwoPage();
				ret = thePageComp;
	    	}else{
	    		System.out.println("Page already exists");
	    	}
    	}
    	return ret;
    }
    
}
