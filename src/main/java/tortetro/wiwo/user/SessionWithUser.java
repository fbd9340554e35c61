package tortetro.wiwo.user;

import tortetro.wiwo.data.WiwoUser;

/**
 * Interface for session related classes, related to the information of user
 *
 */
public interface SessionWithUser {

	/**
	 * If no user is actually logged in this method returns null
	 * @return returns the current logged in user, can be null
	 */
	public WiwoUser getActualSessionUser();
	
	/**
	 * Set the actually logged in user.
	 * @param aUser aUser can be null
	 */
	public void setActualSessionUser(WiwoUser aUser );
	
	/**
	 * Returns true if a user is logged in, else false
	 * @return true or false
	 */
	public boolean isActualSessionUserLoggedIn();
}
