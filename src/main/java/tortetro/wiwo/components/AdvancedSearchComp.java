/*
 * A WebObjects component that adds nothing to BaseComp; it only forwards its context.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOContext;

public class AdvancedSearchComp extends BaseComp{
    

    public AdvancedSearchComp(WOContext context) {
        super(context);
    }
}
