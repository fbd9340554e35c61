/*
 * Lets a user pick two stored versions of one page and view their differences. fetchPages2Compare
 * lists every stored page that shares page2Compare's name; the template binds the chosen entries
 * to the first and second selections. comparePages runs GoogleCompare and stores its result list.
 * Whether differences is null decides which view is shown: the version chooser or the results.
 */
package tortetro.wiwo.components;

import and.wo.eof.SortOrderingKeyHelper;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

import java.util.List;

import tortetro.wiwo.compare.GoogleCompare;
import tortetro.wiwo.compare.GoogleDifference;
import tortetro.wiwo.data.WiwoPage;
import tortetro.wiwo.persistence.PersistHelper;

public class CompareWiwoPageComp extends BaseComp{

	/**
	 * Must be set before fetchPages2Compare runs, since that method reads its name.
	 */
	private WiwoPage page2Compare;
	
	/**
	 * Item bound while iterating the fetched versions; getItemText reads it.
	 */
	private WiwoPage currentItem;
	
	private WiwoPage firstSelectedItem;
	
	private WiwoPage secondSelectedItem;
	
	private List differences;
	
	/**
	 * Item bound while iterating differences.
	 */
	private GoogleDifference difference;
	
	public CompareWiwoPageComp(WOContext context) {
		super(context);
	}

	public void setPage2Compare(WiwoPage aValue) {
		this.page2Compare = aValue;
	}

	
	public WiwoPage getPage2Compare() {
		return page2Compare;
	}
	
	/**
	 * Versions are all stored pages whose name attribute equals page2Compare's name, ordered by
	 * versionTag.
	 */
	public NSArray fetchPages2Compare(){
		return WiwoPage.fetchWiwoPages(session().defaultEditingContext(), PersistHelper.makeEqQualifier("name", page2Compare.name()), SortOrderingKeyHelper.sortOrderingsFor("versionTag"));
	}

	public void setCurrentItem(WiwoPage aValue) {
		this.currentItem = aValue;
	}

	
	public WiwoPage getCurrentItem() {
		return currentItem;
	}

	/**
	 * Builds a label from name, version tag and version date, joined by single spaces.
	 */
	public String getItemText() {
		return currentItem.name()+" "+currentItem.versionTag()+" "+ currentItem.versionDate();
	}

	public void setFirstSelectedItem(WiwoPage aValue) {
		this.firstSelectedItem = aValue;
	}

	
	public WiwoPage getFirstSelectedItem() {
		return firstSelectedItem;
	}

	public void setSecondSelectedItem(WiwoPage aValue) {
		this.secondSelectedItem = aValue;
	}

	
	public WiwoPage getSecondSelectedItem() {
		return secondSelectedItem;
	}

	public WOComponent comparePages(){
		System.out.println(firstSelectedItem.versionTag());
		System.out.println(secondSelectedItem.versionTag());
		GoogleCompare theComparer = new GoogleCompare();
		// If the pair cannot be compared, differences keeps its previous value, so when it is
		// still null the chooser stays on screen.
		if(theComparer.canComparePages(firstSelectedItem, secondSelectedItem)){
			theComparer.comparePageVersions(firstSelectedItem, secondSelectedItem);
			differences = theComparer.listOfDifference();
		}
		// Returning null keeps this component as the response, which now renders the results.
		return null;
	}

	public void setDifferences(List aValue) {
		this.differences = aValue;
	}

	
	public List getDifferences() {
		return differences;
	}

	public void setDifference(GoogleDifference aValue) {
		this.difference = aValue;
	}

	
	public GoogleDifference getDifference() {
		return difference;
	}
	
	/**
	 * Clearing differences makes showChooseVersions true again, which returns the user to the
	 * chooser.
	 */
	public WOComponent chooseVersions(){
		setDifferences(null);
		return null;
	}
	
	public boolean showChooseVersions(){
		if(getDifferences() == null){
			return true;
		}
		return false;
	}
	
}
