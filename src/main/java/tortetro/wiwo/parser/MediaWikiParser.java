package tortetro.wiwo.parser;

import com.webobjects.appserver.WOContext;

import org.eclipse.mylyn.wikitext.core.parser.MarkupParser;

/**
 * Covers parsing the markup language to html for media wiki
 *
 */
public class MediaWikiParser implements IParser {

	private WOContext context;

	/**
	 * Constructor with context
	 * @param aContext aContext
	 */
	public MediaWikiParser(WOContext aContext) {
		context = aContext;
	}

	/**
	 * Returns the context, cannot be null
	 * @return the context
	 */
	public WOContext getContext() {
		return context;
	}

	@Override
	public String parse2Html(String aValue2Parse) {

		MarkupParser theParser = new MarkupParser();
		theParser.setMarkupLanguage(new WiwoMediaWikiLang(context));

		return theParser.parseToHtml( aValue2Parse );
	}//End of parse2Html().
}
