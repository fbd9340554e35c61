package tortetro.wiwo.user;

import com.webobjects.eocontrol.EOEditingContext;

import tortetro.wiwo.data.WiwoUser;

/**
 * Handles the login of the wiwo-users.
 *
 */
public class UserManager {

	private EOEditingContext editingContext;

	public UserManager(EOEditingContext aEditingContext) {
		editingContext = aEditingContext;
	}

	/**
	 * Checks login and password; on success the user becomes the session's user.
	 * @param aSession the session of the user
	 * @param aLogin the login
	 * @param aPassword the password
	 * @return the result of the login, never null
	 */
	public UserLoginResult processUserLogin(SessionWithUser aSession, String aLogin, String aPassword) {
		WiwoUser theUser = WiwoUser.fetchWiwoUser(editingContext, WiwoUser.LOGIN_KEY, aLogin);
		if (theUser == null) {
			return new UserLoginResult(null, false, true, false);
		}
		if (!aPassword.equals(theUser.password())) {
			return new UserLoginResult(null, false, false, true);
		}
		aSession.setActualSessionUser(theUser);
		return new UserLoginResult(theUser, true, false, false);
	}
}
