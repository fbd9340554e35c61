/*
 * Left-column menu actions. One opens a page component already set up to create a new page. The
 * other two return the user list and the namespace list, each looked up by a fixed component name.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;

public class LeftColMenuComp extends BaseComp {

    public LeftColMenuComp(WOContext context) {
        super(context);
    }
    
    public WOComponent showCreateNewPage(){
		WiwoPageComp theWiwoPage =  (WiwoPageComp) pageWithName(WiwoPageComp.class.getName());
		// newWiwoPage is called before the component is returned, so it opens in create mode.
		theWiwoPage.newWiwoPage();
		return theWiwoPage;
    }
    
    public WOComponent showUsersPage(){
    	return pageWithName("UsersListTableComp");
    }
    
    public WOComponent showNameSpaces(){
    	return pageWithName("NameSpaceListTableComp");
    }
}
