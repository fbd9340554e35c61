package tortetro.wiwo.search;

/**
 * Value object foe simple search (not going to persistence) 
 *
 */
public class SimpleSearch {


	private String name;
	
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param aValue the name to set
	 */
	public void setName(String aValue) {
		name = aValue;
	}

}
