/*
 * Maps direct-action requests to pages. The default, css and js actions each return a new instance
 * of one fixed component. showWiwoPage looks up a stored page by the pageName form value in the
 * session's editing context and hands it to a page component for display.
 */
package tortetro.wiwo;

import com.webobjects.appserver.WOActionResults;
import com.webobjects.appserver.WODirectAction;
import com.webobjects.appserver.WORequest;

import tortetro.wiwo.components.CssComp;
import tortetro.wiwo.components.JavaScriptComp;
import tortetro.wiwo.components.Main;
import tortetro.wiwo.components.WiwoPageComp;
import tortetro.wiwo.data.WiwoPage;

public class DirectAction extends WODirectAction {
  public DirectAction(WORequest aRequest) {
    super(aRequest);
  }

  public WOActionResults defaultAction() {
   return pageWithName(Main.class.getName());
  }
  
  public WOActionResults cssAction() {
   return pageWithName(CssComp.class.getName());
  }
  
  public WOActionResults jsAction() {
   return pageWithName(JavaScriptComp.class.getName());
  }

  public WOActionResults showWiwoPageAction(){
      WiwoPageComp ret = null;
      // The page name arrives as a form value on the request rather than as an argument, so the
      // URL must carry a pageName field.
      String thePageName = (String) request().formValueForKey("pageName");
      WiwoPage thePage = WiwoPage.fetchPageWithName(session().defaultEditingContext(), thePageName);
      // When the lookup returns null, ret stays null and the action returns null instead of a
      // page.
      if (thePage != null){
          WiwoPageComp theWiwoPageComp = (WiwoPageComp) pageWithName(WiwoPageComp.class.getName());
          // The fetched page is bound to the component before showWiwoPage is called on it, and
          // the component is returned as the response.
          theWiwoPageComp.setWiwoPage(thePage);
          theWiwoPageComp.showWiwoPage();
          ret = theWiwoPageComp;
      }
      return ret;
  }
}
