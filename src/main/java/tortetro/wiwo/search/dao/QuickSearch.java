package tortetro.wiwo.search.dao;

import com.webobjects.foundation.NSArray;

/**
 * Represents the information for fast/quick search
 *
 */
public class QuickSearch {

	private String name;
	private NSArray sorts;
	
	public void setName(String aValue){
		this.name = aValue;
	}
	
	public String getName(){
		return this.name;
	}

	/**
	 * @param aSorts the sorts to set
	 */
	public void setSorts(NSArray aSorts) {
		sorts = aSorts;
	}

	/**
	 * @return the sorts
	 */
	public NSArray getSorts() {
		return sorts;
	}
	
}
