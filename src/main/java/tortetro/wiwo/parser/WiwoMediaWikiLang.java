package tortetro.wiwo.parser;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSMutableDictionary;

import org.eclipse.mylyn.wikitext.mediawiki.core.MediaWikiLanguage;

/**
 * Class for wrapping the implementations for the wiki2html parser. 
 * Added to be able to set the href of internal Wiki links.
 *
 */
public class WiwoMediaWikiLang extends MediaWikiLanguage {


	private WOContext context;

	/**
	 * Constructor with creational condition
	 * @param aContext aContext
	 */
	public WiwoMediaWikiLang(WOContext aContext) {
		// Stored unchecked; a null context fails only once a link is rendered.
		context = aContext;
	}

	@Override
	public String toInternalHref(String pageName) {
		
		NSMutableDictionary theDict = new NSMutableDictionary();
		theDict.put("pageName", pageName);

		// Internal wiki links point to the showWiwoPage direct action, with the page name passed
		// as the pageName value.
		return context.directActionURLForActionNamed("showWiwoPage", theDict);
	}
}
