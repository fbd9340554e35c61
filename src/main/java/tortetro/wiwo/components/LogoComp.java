/*
 * A WebObjects component that adds nothing to BaseComp; it only forwards its context.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOContext;

public class LogoComp extends BaseComp {
    

    public LogoComp(WOContext context) {
        super(context);
    }
}
