package tortetro.wiwo.user;

import tortetro.wiwo.data.WiwoUser;

/**
 * Represents the result of the login process. Considers more information,
 * then just a simple boolean. Informations will be used for the view.
 *
 */
public class UserLoginResult {


	/**
	 * Constructor with configuration parameter
	 * @param aUser the wiwo-user, can be set to null, at least isUnknownUser() should return true then
	 * @param aOk true if the login was ok
	 * @param aUnknown true if the user was unknown
	 * @param aPwd true if the password was wrong
	 */
	protected UserLoginResult(WiwoUser aUser, boolean aOk, boolean aUnknown, boolean aPwd) {
		this.user =  aUser;
		this.loginOk = aOk;
		this.unknownUser = aUnknown;
		this.wrongPassword = aPwd;
	}

	protected WiwoUser user = null;
	protected boolean loginOk = false;
	protected boolean unknownUser = false;
	protected boolean wrongPassword = false;

	/**
	 * Returns the userobject if found and login was Ok, else null
	 * @return WiwoUser, can be null
	 */
	public WiwoUser getUser(){
		return this.user;
	}
	
	/**
	 * Returns true if login was ok, ie. found user and password-match ok, else false
	 * @return true or false
	 */
	public boolean isLoginOk(){
		return this.loginOk;
	}
	
	/**
	 * Returns if user is an unknown user
	 * @return true if user was unknown in database
	 */
	public boolean isUnknownUser(){
		return this.unknownUser;
	}

	/**
	 * Returns if the password did not match for the given user
	 * @return true if the password was wrong
	 */
	public boolean isWrongPassword(){
		return this.wrongPassword;
	}
}
