package tortetro.wiwo;

import com.webobjects.appserver.WOApplication;
import com.webobjects.foundation.NSLog;

public class Application extends WOApplication {

  /** 
   * Main method used to start the application.
   */
  public static void main(String argv[]) {
    // Passes this class so the framework instantiates Application rather than a plain
    // WOApplication.
    WOApplication.main(argv, Application.class);
  }

  /** 
   * Default constructor.
   */
  public Application() {
    super();
    NSLog.out.appendln("Welcome to " + this.name() + " !");
  }
}
