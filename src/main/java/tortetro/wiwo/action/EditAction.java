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

	static Class editObjectCompClass;

	public EditAction(Session aSession, WOComponent aComponent) {
		super("Edit");
		setSession(aSession);
		setComponent(aComponent);
	}

	public WOComponent performAction() {
		Class c = editObjectCompClass;
		if (c == null) {
			try {
				c = Class.forName("tortetro.wiwo.components.EditObjectComp");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			editObjectCompClass = c;
		}
		EditObjectComp theEditPage = (EditObjectComp) getParent().pageWithName(c.getName());
		theEditPage.setObject(getObject());
		theEditPage.setTableDescriptor((ObjectListTableDescriptor) getParent().valueForKey("tableDescriptor"));
		return theEditPage;
	}
}
