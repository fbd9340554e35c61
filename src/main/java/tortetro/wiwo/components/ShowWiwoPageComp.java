/*
 * Shows one wiki page: getHtmlCode turns the set page's wiki markup into HTML with a
 * MediaWikiParser built on the current context.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOContext;

import tortetro.wiwo.data.WiwoPage;
import tortetro.wiwo.parser.MediaWikiParser;

public class ShowWiwoPageComp extends BaseComp {

    public ShowWiwoPageComp(WOContext aContext) {
        super(aContext);
    }

    private WiwoPage page2Show;

    public void setPage2Show(WiwoPage aValue) {
        page2Show = aValue;
    }

    public WiwoPage getPage2Show() {
        return page2Show;
    }

    public String getHtmlCode() {
        // With no page set, the result is an empty string rather than null.
        if (page2Show != null) {
            MediaWikiParser theParser = new MediaWikiParser(context());
            return theParser.parse2Html(page2Show.wikiMarkup());
        }
        return "";
    }

}
