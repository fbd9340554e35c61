/*
 * Contract for a row action: callers supply the target object, session and owning component
 * through the setters, and performAction returns the component to show in response.
 */
package tortetro.wiwo.components.descriptors;

import com.webobjects.appserver.WOComponent;
import com.webobjects.eocontrol.EOEnterpriseObject;

import tortetro.wiwo.Session;

public interface IActionDescriptor {
    public abstract void setObject(EOEnterpriseObject aValue);
    public abstract EOEnterpriseObject getObject();
    public abstract WOComponent performAction();
    public abstract String getActionName();
    public abstract void setActionName(String aValue);
    public abstract Session getSession();
    public abstract void setSession(Session aValue);
    public abstract WOComponent getParent();
    public abstract void setComponent(WOComponent aValue);
}
