/*
 * Keeps the state of a component that shows one WiwoPage in one of four modes: show, new, edit and
 * versions. Each of the four mode methods sets its own flag true and the other three false, and
 * the getters expose those flags, the page and a markup string. The four link getters build HTML
 * anchors that call a browser-side mainSectionSwap function, so tabs can also switch sections in
 * the browser.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOContext;

import tortetro.wiwo.data.WiwoPage;

public class WiwoPageComp extends BaseComp {

    /**
     * All four flags start false, so no mode is active until a mode method or setter runs.
     */
    private boolean showWiwoPage;
    private boolean newWiwoPage;
    private boolean editWiwoPage;
    private boolean verWiwoPage;

    private WiwoPage wiwoPage;
    /**
     * Set only through setMarkup2Show; nothing here derives it from wiwoPage.
     */
    private String markup2Show;

    /**
     * Each anchor passes its own section id first and the other three ids in an array, and its
     * element id is the section id plus ".Tab"; adding a section means updating all four arrays.
     */
    public String getNewPageLink() {
        return "<A HREF=\"javascript:mainSectionSwap('mainCol.NewWiwoPage', new Array('mainCol.EditWiwoPage', 'mainCol.ShowWiwoPage', 'mainCol.VerWiwoPage'));\"" +
        		"id=\"mainCol.NewWiwoPage.Tab\" class=\"wpTab\">New Page</A>";
    }

    public String getShowPageLink() {
        return "<A HREF=\"javascript:mainSectionSwap('mainCol.ShowWiwoPage', new Array('mainCol.EditWiwoPage', 'mainCol.NewWiwoPage', 'mainCol.VerWiwoPage'));\"" +
        		"id=\"mainCol.ShowWiwoPage.Tab\" class=\"wpTab\">Show Page</A>";
    }

    public String getEditPageLink() {
        return "<A HREF=\"javascript:mainSectionSwap('mainCol.EditWiwoPage', new Array('mainCol.NewWiwoPage', 'mainCol.ShowWiwoPage', 'mainCol.VerWiwoPage'));\"" +
        		"id=\"mainCol.EditWiwoPage.Tab\" class=\"wpTab\">Edit Page</A>";
    }

    public String getVerPageLink() {
        return "<A HREF=\"javascript:mainSectionSwap('mainCol.VerWiwoPage', new Array('mainCol.EditWiwoPage', 'mainCol.ShowWiwoPage', 'mainCol.NewWiwoPage'));\"" +
        		"id=\"mainCol.VerWiwoPage.Tab\" class=\"wpTab\">Verions Page</A>";
    }

    public WiwoPageComp(WOContext aContext) {
        super(aContext);
    }

    public void setShowWiwoPage(boolean aValue) {
        showWiwoPage = aValue;
    }

    public boolean getShowWiwoPage() {
        return showWiwoPage;
    }

    public void setNewWiwoPage(boolean aValue) {
        newWiwoPage = aValue;
    }

    public boolean getNewWiwoPage() {
        return newWiwoPage;
    }

    public void setEditWiwoPage(boolean aValue) {
        editWiwoPage = aValue;
    }

    public boolean getEditWiwoPage() {
        return editWiwoPage;
    }

    public void setVerWiwoPage(boolean aValue) {
        verWiwoPage = aValue;
    }

    public boolean getVerWiwoPage() {
        return verWiwoPage;
    }


    /**
     * After any of these four calls exactly one flag is true; calling the single setters directly
     * can leave several flags set.
     */
    public void showWiwoPage() {
        setShowWiwoPage(true);
        setEditWiwoPage(false);
        setVerWiwoPage(false);
        setNewWiwoPage(false);
    }

    public void editWiwoPage() {
        setShowWiwoPage(false);
        setEditWiwoPage(true);
        setVerWiwoPage(false);
        setNewWiwoPage(false);
    }

    public void verWiwoPage() {
        setShowWiwoPage(false);
        setEditWiwoPage(false);
        setVerWiwoPage(true);
        setNewWiwoPage(false);
    }

    public void newWiwoPage() {
        setShowWiwoPage(false);
        setEditWiwoPage(false);
        setVerWiwoPage(false);
        setNewWiwoPage(true);
    }

    public void setWiwoPage(WiwoPage aValue) {
        wiwoPage = aValue;
    }

    public WiwoPage getWiwoPage() {
        return wiwoPage;
    }

    public void setMarkup2Show(String aValue) {
        markup2Show = aValue;
    }

    public String markup2Show() {
        return markup2Show;
    }

    /**
     * True in edit or show mode; false in new or versions mode, or before any mode has been set.
     */
    public boolean getEditOrShowPage() {
        return getEditWiwoPage() || getShowWiwoPage();
    }

}
