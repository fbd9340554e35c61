package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;

public class LeftColMenuComp extends BaseComp {

    public LeftColMenuComp(WOContext context) {
        super(context);
    }
    
    public WOComponent showCreateNewPage(){
    	Class c= wiwoPageCompClass;
          
	     if (c == null) {
	         try {
	             c= Class.forName("tortetro.wiwo.components.WiwoPageComp");
	         } catch (ClassNotFoundException e) {
	             throw new NoClassDefFoundError(e.getMessage());
	         }
	         wiwoPageCompClass= c;
	     }
		WiwoPageComp theWiwoPage =  (WiwoPageComp) pageWithName(c.getName());
		theWiwoPage.newWiwoPage();
		return theWiwoPage;
    }
    
    static Class wiwoPageCompClass;
    
    public WOComponent showUsersPage(){
    	return pageWithName("UsersListTableComp");
    }
    
    public WOComponent showNameSpaces(){
    	return pageWithName("NameSpaceListTableComp");
    }
}
