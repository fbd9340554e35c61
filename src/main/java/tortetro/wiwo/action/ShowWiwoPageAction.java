/*
 * Opens the page view for a list row: a WiwoPageComp is created from the parent, given the row
 * object, told to show it, and returned.
 */
package tortetro.wiwo.action;

import com.webobjects.appserver.WOComponent;

import tortetro.wiwo.components.WiwoPageComp;
import tortetro.wiwo.data.WiwoPage;

/**
 * Shows the page of a list row.
 *
 */
public class ShowWiwoPageAction extends ActionDescriptor {

	public ShowWiwoPageAction() {
		super("Show");
	}

	public WOComponent performAction() {
		WiwoPageComp theWiwoPageComp = (WiwoPageComp) getParent().pageWithName(WiwoPageComp.class.getName());
		// The cast fails unless the row object is a WiwoPage.
		theWiwoPageComp.setWiwoPage((WiwoPage) getObject());
		theWiwoPageComp.showWiwoPage();
		return theWiwoPageComp;
	}
}
