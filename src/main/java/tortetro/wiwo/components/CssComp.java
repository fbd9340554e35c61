/*
 * A WebObjects component that adds nothing to BaseComp; it only forwards its context.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOContext;

public class CssComp extends BaseComp {
    

    public CssComp(WOContext context) {
        super(context);
    }
}
