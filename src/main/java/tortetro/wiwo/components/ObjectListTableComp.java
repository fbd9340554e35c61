/*
 * Renders enterprise objects as a table configured by an ObjectListTableDescriptor. currentObject
 * holds the row being rendered or clicked. getAttribute reads that row's value for the
 * descriptor's chosen key through key-value coding. performAction loads the descriptor's current
 * action with that row, this component and the session, then runs it and returns its page.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.foundation.NSArray;

import tortetro.wiwo.Session;
import tortetro.wiwo.components.descriptors.ObjectListTableDescriptor;

public class ObjectListTableComp extends BaseComp {

	private NSArray objectList;
	
	private EOEnterpriseObject currentObject;
	
	private ObjectListTableDescriptor tableDescriptor;
	
    public ObjectListTableComp(WOContext context) {
        super(context);
    }

	public void setObjectList(NSArray aValue) {
		this.objectList = aValue;
	}

	public NSArray getObjectList() {
		return objectList;
	}

	public void setCurrentObject(EOEnterpriseObject anObject) {
		this.currentObject = anObject;
	}

	public EOEnterpriseObject getCurrentObject() {
		return currentObject;
	}

	public void setTableDescriptor(ObjectListTableDescriptor aValue) {
		this.tableDescriptor = aValue;
	}

	public ObjectListTableDescriptor getTableDescriptor() {
		return tableDescriptor;
	}
	
	public Object getAttribute(){
		// Needs both currentObject and tableDescriptor to be set; if either is null, this throws a
		// NullPointerException.
		return getCurrentObject().valueForKey(tableDescriptor.getAttribute2Display());
	}
	
	public WOComponent performAction(){
		// The action's object, component and session are overwritten with this row's state each
		// time, before it runs.
		tableDescriptor.getCurrentAction().setObject(currentObject);
    	tableDescriptor.getCurrentAction().setComponent(this);
    	tableDescriptor.getCurrentAction().setSession((Session) session());
		return tableDescriptor.getCurrentAction().performAction();
	}
	
}
