/*
 * Common WOComponent superclass for the components here; it only forwards the request context to
 * WOComponent.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;

public class BaseComp extends WOComponent {
    
    public BaseComp(WOContext context) {
        super(context);
    }
}
