/*
 * Menu action that logs a message and returns the component named Main as the next page.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;

public class MainMenuComp extends BaseComp {

    public MainMenuComp(WOContext context) {
        super(context);
    }
    
    public WOComponent showMainPage(){
    	System.out.println("Show main page");
        return pageWithName("Main");
    }
}
