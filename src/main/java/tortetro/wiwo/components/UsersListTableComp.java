/*
 * Lists all users fetched through the session's default editing context in a two-column table of
 * login and user role, with edit actions on rows.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

import tortetro.wiwo.Session;
import tortetro.wiwo.action.EditAction;
import tortetro.wiwo.components.descriptors.IActionDescriptor;
import tortetro.wiwo.components.descriptors.ObjectListTableDescriptor;
import tortetro.wiwo.data.WiwoUser;

public class UsersListTableComp extends BaseComp {

    public UsersListTableComp(WOContext aContext) {
        super(aContext);
    }

    public NSArray getUsers() {
        // Fetches anew on each call; nothing is cached here.
        return WiwoUser.fetchAllWiwoUsers(session().defaultEditingContext());
    }

    private ObjectListTableDescriptor tableDescriptor;

    public void setTableDescriptor(ObjectListTableDescriptor aValue) {
        tableDescriptor = aValue;
    }

    public ObjectListTableDescriptor getTableDescriptor() {
        // A new EditAction is built on every call, but only the one from the first call with no
        // descriptor set is kept.
        EditAction theAction = new EditAction((Session)session(), this);
        if (tableDescriptor == null) {
            // The same EditAction instance fills both action slots, so state set through one slot
            // is seen through the other.
            tableDescriptor = new ObjectListTableDescriptor(TABLE_ATTRIBUTES_STRINGS, TABLE_HEADER_STRINGS,
                    new IActionDescriptor[] { theAction, theAction } );
        }
        return tableDescriptor;
    }

    public static final String[] TABLE_HEADER_STRINGS = new String[] {"Login", "User role"};
	public static final String[] TABLE_ATTRIBUTES_STRINGS = new String[] {"login", "userRole"};

}
