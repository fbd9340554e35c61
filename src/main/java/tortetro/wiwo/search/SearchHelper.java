package tortetro.wiwo.search;

import com.webobjects.foundation.NSArray;

import tortetro.wiwo.persistence.PersistHelper;
import tortetro.wiwo.search.dao.QuickSearch;

/**
 * Runs the searches of the wiwo-application through the persistence helper.
 *
 */
public class SearchHelper {

	private PersistHelper persistHelper;

	public SearchHelper(PersistHelper aPersistHelper) {
		persistHelper = aPersistHelper;
	}

	/**
	 * Fetches the pages whose name contains the name of the quick search, in its sort order
	 * @param aQuickSearch the quick search
	 * @return never null
	 */
	public NSArray quickSearch(QuickSearch aQuickSearch) {
		return persistHelper.fetchPages4Name(aQuickSearch.getName(), aQuickSearch.getSorts());
	}
}
