/*
 * A component that only passes its context to BaseComp and fixes its serialization version id.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOContext;

public class Main extends BaseComp {
    

	private static final long serialVersionUID = 1L;
	
	public Main(WOContext context) {
        super(context);
    }
}
