/*
 * Builds URLs for the "js" and "css" direct actions, so the wrapper can pull in the script and a
 * stylesheet, each with an empty parameter dictionary.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSMutableDictionary;

public class PageWrapper extends BaseComp {
    

    public PageWrapper(WOContext context) {
        super(context);
    }
    
    public String jsLink() {
        return context().directActionURLForActionNamed("js", new NSMutableDictionary());
    }
    
    public String cssLink() {
    	// Returns a full LINK tag rather than just the URL, so it has to be rendered without HTML
    	// escaping.
    	String ret = "<LINK REL=\"stylesheet\" HREF=\"";
    	ret += context().directActionURLForActionNamed("css", new NSMutableDictionary());
    	ret += "\" TYPE=\"text/css\">";
    	return ret;
    }
}
