/*
 * Login form. Non-empty credentials are passed to the session's UserManager. On success, the
 * user's last-login time is stamped and the editing context is saved. Logout clears the session
 * user. Both actions return null, so the current page renders again.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSTimestamp;

import tortetro.wiwo.Session;
import tortetro.wiwo.user.UserLoginResult;
import tortetro.wiwo.user.UserManager;

public class LoginComp extends BaseComp {
    
    private String login;
    
    private String password;
    
    public LoginComp(WOContext context) {
        super(context);
    }

	public void setLogin(String aValue) {
		this.login = aValue;
	}

	public String getLogin() {
		return login;
	}

	public void setPassword(String aValue) {
		this.password = aValue;
	}

	public String getPassword() {
		return password;
	}
	
	public WOComponent loginAction(){
		// The null and length checks skip the UserManager call when either field is missing or
		// empty; the same page is then returned with no message.
		if((login != null) && (password != null) && (login.length() > 0) && (password.length() > 0)){
			UserManager theUsrMngr = ((Session) session()).getUserManager();
			UserLoginResult theUserLogginRes = theUsrMngr.processUserLogin(((Session) session()), login, password);
			if(theUserLogginRes.isLoginOk()){
				// The timestamp changes the user record in the session's editing context, so
				// saveChanges is needed to store it.
				theUserLogginRes.getUser().setLastLogin(new NSTimestamp());
				session().defaultEditingContext().saveChanges();
				System.out.println("User "+login+" is logged in");
			}
		}
		return null;
	}
	
	/**
	 * Setting the session user to null makes isActualSessionUserLoggedIn and every role check
	 * return false.
	 */
	public WOComponent logout(){
		((Session) session()).setActualSessionUser(null);
		return null;
	}
}
