/*
 * Lists all namespaces fetched from the session's default editing context and supplies the
 * descriptor for the table that shows them. The descriptor is built on the first get and reused
 * afterwards. It pairs the name and description columns with one EditAction, which serves both
 * columns.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

import tortetro.wiwo.Session;
import tortetro.wiwo.action.EditAction;
import tortetro.wiwo.components.descriptors.IActionDescriptor;
import tortetro.wiwo.components.descriptors.ObjectListTableDescriptor;
import tortetro.wiwo.data.WiwoNameSpace;

public class NameSpaceListTableComp extends BaseComp {

    public NameSpaceListTableComp(WOContext context) {
        super(context);
    }
    
	public NSArray getNameSpaces(){
		return WiwoNameSpace.fetchAllWiwoNameSpaces(session().defaultEditingContext());
	}
	
	private ObjectListTableDescriptor tableDescriptor;

	public void setTableDescriptor(ObjectListTableDescriptor aValue) {
		this.tableDescriptor = aValue;
	}

	public ObjectListTableDescriptor getTableDescriptor() {
		Session theSession = (Session) session();
		// A new EditAction is built on every call, even when the cached descriptor is returned;
		// only the one built on the first call is stored.
		EditAction theAction = new EditAction(theSession,this);
		if(tableDescriptor == null){
			tableDescriptor = new ObjectListTableDescriptor(TABLE_ATTRIBUTES_STRINGS, TABLE_HEADER_STRINGS,
					new IActionDescriptor[]{theAction,theAction});
		}
		return tableDescriptor;
	}
	
	/**
	 * Header labels match the attribute keys below by index: "Name" shows name and "Description"
	 * shows description.
	 */
	public static final String[] TABLE_HEADER_STRINGS = new String[]{"Name","Description"};
	public static final String[] TABLE_ATTRIBUTES_STRINGS = new String[]{"name","description"};
	
}
