/*
 * A component that edits one attribute of one enterprise object. The bound tableDescriptor names
 * the key through getAttribute2Display, and the attributeValue accessors read and write that key
 * on the bound object by key-value coding. Both object and tableDescriptor must be set before
 * attributeValue is used.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;
import com.webobjects.eocontrol.EOEnterpriseObject;

import tortetro.wiwo.components.descriptors.ObjectListTableDescriptor;

public class EditObjectComp extends BaseComp {

	private EOEnterpriseObject object;

	private ObjectListTableDescriptor tableDescriptor;

	public EditObjectComp(WOContext context) {
		super(context);
	}

	public void setObject(EOEnterpriseObject aValue) {
		this.object = aValue;
	}

	public EOEnterpriseObject getObject() {
		return object;
	}

	public void setTableDescriptor(ObjectListTableDescriptor aValue) {
		this.tableDescriptor = aValue;
	}

	public ObjectListTableDescriptor getTableDescriptor() {
		return tableDescriptor;
	}

	public Object getAttributeValue() {
		return object.valueForKey(tableDescriptor.getAttribute2Display());
	}

	public void setAttributeValue(Object aValue) {
		object.takeValueForKey(aValue, tableDescriptor.getAttribute2Display());
	}

	public WOComponent saveAction() {
		// This saves every pending change in the session's default editing context, not only this
		// object's; returning null makes WebObjects redisplay the current page.
		session().defaultEditingContext().saveChanges();
		return null;
	}
}
