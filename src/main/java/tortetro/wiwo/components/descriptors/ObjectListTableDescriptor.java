/*
 * Describes a list table as three parallel arrays: attribute keys for the columns, header labels,
 * and row actions. Each array has a current index with a setter, so a template loop can set the
 * index and then read the item at it through getAttribute2Display, getHeaderLabel or
 * getCurrentAction. The count methods give the loop bounds. The arrays are kept as passed, not
 * copied.
 */
package tortetro.wiwo.components.descriptors;

public class ObjectListTableDescriptor {

    public ObjectListTableDescriptor(String[] anAttributes, String[] aHeaders, IActionDescriptor[] anActions) {
        this.attributes2Display = anAttributes;
        this.headerLabels = aHeaders;
        this.actions = anActions;
    }


    // Attributes to display
    private String[] attributes2Display;
    /**
     * Starts at 0 and is not bounds-checked, so a value outside 0 to length-1 makes
     * getAttribute2Display throw ArrayIndexOutOfBoundsException.
     */
    private int currentAttribute2DisplayIdx;
    
    public void setAttributes2Display(String[] aValue) {
        attributes2Display = aValue;
    }
    public String[] getAttributes2Display() {
        // Prints to standard output on every read.
        System.out.println("Returning attributes for list table");
        return attributes2Display;
    }
    public String getAttribute2Display() {
        return attributes2Display[currentAttribute2DisplayIdx];
    }
    public int attributes2DisplayCount() {
        // Throws NullPointerException if a null array was passed in.
        return attributes2Display.length;
    }
    public void setCurrentAttribute2DisplayIdx(int aValue) {
        currentAttribute2DisplayIdx = aValue;
    }
    public int getCurrentAttribute2DisplayIdx() {
        return currentAttribute2DisplayIdx;
    }
    
    // Header labels
    private String[] headerLabels;
    private int currentHeaderLabelIdx;

    public void setHeaderLabels(String[] aValue) {
        headerLabels = aValue;
    }
    public String[] getHeaderLabels() {
        System.out.println("Returning headers for list table");
        return headerLabels;
    }
    public void setCurrentHeaderLabelIdx(int aValue) {
        currentHeaderLabelIdx = aValue;
    }
    public int getCurrentHeaderLabelIdx() {
        return currentHeaderLabelIdx;
    }
    public String getHeaderLabel() {
        // With headers {"Login", "User role"} and index 1, this returns "User role".
        return headerLabels[currentHeaderLabelIdx];
    }
    public int headerLabelCount() {
        return headerLabels.length;
    }
    
    // Actions
    private IActionDescriptor[] actions;
    private int currentActionIdx;
    
    public void setActions(IActionDescriptor[] aValue) {
        actions = aValue;
    }
    public IActionDescriptor[] getActions() {
        System.out.println("Returning actions for list table");
        return actions;
    }
    public void setCurrentActionIdx(int aValue) {
        currentActionIdx = aValue;
    }
    public int getCurrentActionIdx() {
        return currentActionIdx;
    }
    public IActionDescriptor getCurrentAction() {
        // With two actions, index 1 gives the second; the same index limits as the other cursors
        // apply.
        return actions[currentActionIdx];
    }
    public int actionCount() {
        return actions.length;
    }

}
