/*
 * Holds the edit state for one wiki page: its name and the markup being edited. Setting the page
 * fills in the markup only when none is held yet, and it always resets the name. The save action
 * compares the edited markup with the stored markup. If they differ, it rebinds to the page
 * returned by WiwoPage.createPage, which gets the old page as its last argument, and then commits
 * the session's default editing context.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;

import tortetro.wiwo.Session;
import tortetro.wiwo.data.WiwoPage;

public class EditWiwoPageComp extends BaseComp {
	
	private WiwoPage page4Editing;
	
	private String pageName;
	
	private String wikiMarkup;

    public EditWiwoPageComp(WOContext context) {
        super(context);
    }

	public void setPage4Editing(WiwoPage aValue) {
		this.page4Editing = aValue;
		if(page4Editing != null){
			// Markup already held is kept, so rebinding the page after a save or reload does not
			// overwrite edits the user has not saved.
			if(wikiMarkup == null){
				wikiMarkup = page4Editing.wikiMarkup();
			}
			pageName = page4Editing.name();
		}
	}

	public WiwoPage getPage4Editing() {
		return page4Editing;
	}

	public void setPageName(String aValue) {
		this.pageName = aValue;
	}

	public String getPageName() {
		return pageName;
	}

	public void setWikiMarkup(String aValue) {
		this.wikiMarkup = aValue;
	}

	public String getWikiMarkup() {
		return wikiMarkup;
	}
	
	public WOComponent saveChangesAction(){
		if((wikiMarkup != null) && (page4Editing != null)){
			// If the stored markup is null or the text is identical, nothing is created or saved.
			if((page4Editing.wikiMarkup() != null) && !(wikiMarkup.equals(page4Editing.wikiMarkup()))){
				setPage4Editing(WiwoPage.createPage(session().defaultEditingContext(), 
						((Session) session()).getActualSessionUser(), 
						page4Editing.name(), wikiMarkup,page4Editing));
				session().defaultEditingContext().saveChanges();
			}
		}
		// Returning null keeps the current page displayed.
		return null;
	}
	
}
