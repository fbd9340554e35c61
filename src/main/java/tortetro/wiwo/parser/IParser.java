package tortetro.wiwo.parser;

import com.webobjects.appserver.WOContext;

/**
 * Interface for parsers implementations.
 *
 */
public interface IParser {

	/**
	 * Parse the value to html
	 * @param aValue2Parse Value2Translate
	 * @return html-Representation
	 */
	public String parse2Html(String aValue2Parse);

	/**
	 * Returns the context, cannot be null
	 * @return returns the context
	 */
	public WOContext getContext();
}
