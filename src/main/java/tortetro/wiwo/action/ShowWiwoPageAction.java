package tortetro.wiwo.action;

import com.webobjects.appserver.WOComponent;

import tortetro.wiwo.components.WiwoPageComp;
import tortetro.wiwo.data.WiwoPage;

/**
 * Shows the page of a list row.
 *
 */
public class ShowWiwoPageAction extends ActionDescriptor {

	static Class wiwoPageCompClass;

	public ShowWiwoPageAction() {
		super("Show");
	}

	public WOComponent performAction() {
		Class c = wiwoPageCompClass;
		if (c == null) {
			try {
				c = Class.forName("tortetro.wiwo.components.WiwoPageComp");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			wiwoPageCompClass = c;
		}
		WiwoPageComp theWiwoPageComp = (WiwoPageComp) getParent().pageWithName(c.getName());
		theWiwoPageComp.setWiwoPage((WiwoPage) getObject());
		theWiwoPageComp.showWiwoPage();
		return theWiwoPageComp;
	}
}
