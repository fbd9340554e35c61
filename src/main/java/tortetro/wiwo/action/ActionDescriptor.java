/*
 * Holds the state that a list-table action works on: the enterprise object, the action name passed
 * to the constructor, the session and the parent component. Each is a plain field behind a setter
 * and a getter. getParent returns whatever setComponent last stored, and null before that. The
 * class is abstract, so a concrete action supplies the rest of IActionDescriptor.
 */
package tortetro.wiwo.action;

import com.webobjects.appserver.WOComponent;
import com.webobjects.eocontrol.EOEnterpriseObject;

import tortetro.wiwo.Session;
import tortetro.wiwo.components.descriptors.IActionDescriptor;

/**
 * The object, session and component that an action of a list table works on.
 *
 */
public abstract class ActionDescriptor implements IActionDescriptor {

	private EOEnterpriseObject object;
	private String actionName;
	private Session session;
	private WOComponent component;

	public ActionDescriptor(String anActionName) {
		actionName = anActionName;
	}

	public void setObject(EOEnterpriseObject aValue) {
		object = aValue;
	}

	public EOEnterpriseObject getObject() {
		return object;
	}

	public String getActionName() {
		return actionName;
	}

	public void setActionName(String aValue) {
		actionName = aValue;
	}

	public Session getSession() {
		return session;
	}

	public void setSession(Session aValue) {
		session = aValue;
	}

	public WOComponent getParent() {
		return component;
	}

	public void setComponent(WOComponent aValue) {
		component = aValue;
	}
}
