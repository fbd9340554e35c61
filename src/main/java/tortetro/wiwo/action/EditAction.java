/*
 * Builds an edit page for the object of a list row, creating it from the parent component and
 * passing on the parent's table descriptor.
 */
package tortetro.wiwo.action;

import com.webobjects.appserver.WOComponent;

import tortetro.wiwo.Session;
import tortetro.wiwo.components.EditObjectComp;
import tortetro.wiwo.components.descriptors.ObjectListTableDescriptor;

/**
 * Opens an edit page for the attributes of a list row.
 *
 */
public class EditAction extends ActionDescriptor {

	public EditAction(Session aSession, WOComponent aComponent) {
		super("Edit");
		setSession(aSession);
		setComponent(aComponent);
	}

	public WOComponent performAction() {
		EditObjectComp theEditPage = (EditObjectComp) getParent().pageWithName(EditObjectComp.class.getName());
		theEditPage.setObject(getObject());
		// The descriptor is read by key from the parent, so the parent must answer tableDescriptor
		// with an ObjectListTableDescriptor or the cast fails.
		theEditPage.setTableDescriptor((ObjectListTableDescriptor) getParent().valueForKey("tableDescriptor"));
		return theEditPage;
	}
}
