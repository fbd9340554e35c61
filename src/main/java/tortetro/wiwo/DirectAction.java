package tortetro.wiwo;

import com.webobjects.appserver.WOActionResults;
import com.webobjects.appserver.WODirectAction;
import com.webobjects.appserver.WORequest;

import tortetro.wiwo.components.WiwoPageComp;
import tortetro.wiwo.data.WiwoPage;

public class DirectAction extends WODirectAction {
  public DirectAction(WORequest aRequest) {
    super(aRequest);
  }

  static Class mainPageClass;
  
  public WOActionResults defaultAction() {
   Class c= mainPageClass;
     
   if (c == null) {
       try {
           c= Class.forName("tortetro.wiwo.components.Main");
       } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
       mainPageClass= c;
   }
   return pageWithName(c.getName());
  }
  
  static Class cssCompClass;
  
  public WOActionResults cssAction() {
   Class c= cssCompClass;
     
   if (c == null) {
       try {
           c= Class.forName("tortetro.wiwo.components.CssComp");
       } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
       cssCompClass= c;
   }
   return pageWithName(c.getName());
  }
  
  static Class jsCompClass;
  
  public WOActionResults jsAction() {
   Class c= jsCompClass;
     
   if (c == null) {
       try {
           c= Class.forName("tortetro.wiwo.components.JavaScriptComp");
       } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
       jsCompClass= c;
   }
   return pageWithName(c.getName());
  }

  static Class wiwoPageCompClass;
  
  public WOActionResults showWiwoPageAction(){
      WiwoPageComp ret = null;
      String thePageName = (String) request().formValueForKey("pageName");
      WiwoPage thePage = WiwoPage.fetchPageWithName(session().defaultEditingContext(), thePageName);
      if (thePage != null){
          Class c= wiwoPageCompClass;
            
          if (c == null) {
              try {
                  c= Class.forName("tortetro.wiwo.components.WiwoPageComp");
              } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
              }
              wiwoPageCompClass= c;
          }
          WiwoPageComp theWiwoPageComp = (WiwoPageComp) pageWithName(c.getName());
          theWiwoPageComp.setWiwoPage(thePage);
          theWiwoPageComp.showWiwoPage();
          ret = theWiwoPageComp;
      }
      return ret;
  }
}
