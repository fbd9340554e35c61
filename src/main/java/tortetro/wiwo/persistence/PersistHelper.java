package tortetro.wiwo.persistence;

import and.wo.eof.EOFHelper;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;

import tortetro.wiwo.data.WiwoPage;

/**
 * Helper-class for persistence operations for the wiwo-application.
 *
 */
public class PersistHelper  extends EOFHelper {

	public PersistHelper(EOEditingContext aEditingContext) {
		super(aEditingContext);
	}


	// ****************************************************************************
	// PAGE handling
	// ****************************************************************************
	/**
	 * Try to fetch pages for a given name in semi-full-qualified representation (contains also a % 
	 * operator string), user WOVisitor.getWildcardLikeRepresenation() for getting this format; cannot be null
	 * @param aName going to be used as like wildcard
	 * @param aSortOrder the list of sort directions, can be checked with EOFHelper.isValidSortArray()
	 * @return never null
	 */
	public NSArray fetchPages4Name( String aName, NSArray aSortOrder ){
		return WiwoPage.fetchWiwoPages(editingContext, this.makeFullLikeQualifier("name", aName), aSortOrder);
	}
}
