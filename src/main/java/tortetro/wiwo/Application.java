package tortetro.wiwo;

import com.webobjects.appserver.WOApplication;
import com.webobjects.foundation.NSLog;

public class Application extends WOApplication {

  static Class mainClass;

  /** 
   * Main method used to start the application.
   */
  public static void main(String argv[]) {
        Class c= mainClass;
        
        if (c == null) {
            try {
                c= Class.forName("tortetro.wiwo.Application");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            mainClass= c;
        }
    WOApplication.main(argv, c);
  }

  /** 
   * Default constructor.
   */
  public Application() {
    super();
    NSLog.out.appendln("Welcome to " + this.name() + " !");
  }
}
