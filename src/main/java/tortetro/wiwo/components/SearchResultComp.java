/*
 * Holds search results and lazily builds the table descriptor that shows them in two columns, page
 * name and last version date. Every row gets one show-page action.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

import tortetro.wiwo.action.ShowWiwoPageAction;
import tortetro.wiwo.components.descriptors.IActionDescriptor;
import tortetro.wiwo.components.descriptors.ObjectListTableDescriptor;

public class SearchResultComp extends BaseComp {

    private NSArray results;
    private ObjectListTableDescriptor tableDescriptor;

    public SearchResultComp(WOContext aContext) {
        super(aContext);
    }

    public void setResults(NSArray aValue) {
        results = aValue;
    }

    public NSArray getResults() {
        return results;
    }
    
    public void setTableDescriptor(ObjectListTableDescriptor aValue) {
        tableDescriptor = aValue;
    }

    public ObjectListTableDescriptor getTableDescriptor() {
        // The descriptor is built only when none was set through setTableDescriptor. Header and
        // attribute arrays pair by index, so "Page name" labels the name key and "Last version
        // Date" labels the versionDate key.
        if (tableDescriptor == null) {
            tableDescriptor = new ObjectListTableDescriptor(TABLE_ATTRIBUTES_STRINGS, TABLE_HEADER_STRINGS, new IActionDescriptor[] { new ShowWiwoPageAction() } );
        }
        return tableDescriptor;
    }

	public static final String[] TABLE_HEADER_STRINGS = new String[] {"Page name", "Last version Date"};
	public static final String[] TABLE_ATTRIBUTES_STRINGS = new String[] {"name", "versionDate"};
}
