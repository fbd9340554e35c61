/*
 * Holds per-session state: the logged-in user and helpers built on this session's default editing
 * context. The role checks read that user, so clearing it logs the session out. Creating the
 * helpers in the constructor lets every component in the session share the same helper instances.
 */
package tortetro.wiwo;

import com.webobjects.appserver.WOSession;

import tortetro.wiwo.data.WiwoUser;
import tortetro.wiwo.persistence.PersistHelper;
import tortetro.wiwo.search.SearchHelper;
import tortetro.wiwo.user.SessionWithUser;
import tortetro.wiwo.user.UserManager;
import tortetro.wiwo.user.UserRoleDefs;

public class Session extends WOSession implements SessionWithUser,UserRoleDefs{
	private static final long serialVersionUID = 1L;
	/**
	 * Null means nobody is logged in; every role check below then returns false.
	 */
	private WiwoUser actualSessionUser;
	
	private UserManager userManager;
	
	private SearchHelper searchHelper;

	private PersistHelper persistHelper;

	
	public Session(){
		// initHelpers runs before initManagers, though the two calls do not depend on each other.
		initHelpers();
		initManagers();
	}
	
	protected void initHelpers(){
		// persistHelper is created first because the SearchHelper on the next line is built from
		// it; swapping the lines would pass it null.
		persistHelper = new PersistHelper(defaultEditingContext());
		searchHelper = new SearchHelper(persistHelper);
	}
	
	protected void initManagers(){
		userManager = new UserManager(defaultEditingContext());
	}
	
	public WiwoUser getActualSessionUser() {
		return actualSessionUser;
	}
	
	public boolean isActualSessionUserLoggedIn(){
		if(actualSessionUser != null){
			return true;
		}
		return false;
	}
	public void setActualSessionUser(WiwoUser aValue) {
		this.actualSessionUser = aValue;
	}
	
	/**
	 * Each role check first tests for null so that a logged-out session answers false instead of
	 * failing on the user call.
	 */
	public boolean isMasterLoggedIn() {
		return ((actualSessionUser != null) && (actualSessionUser.conformsToRole(MASTER)));
	}
	
	public boolean isAdminLoggedIn(){
		return ((actualSessionUser != null) && (actualSessionUser.conformsToRole(ADMIN)));
	}
	
	public boolean isEditorLoggedIn(){
		return ((actualSessionUser != null) && (actualSessionUser.conformsToRole(EDITOR)));
	}

	public UserManager getUserManager() {
		return userManager;
	}
	

	public SearchHelper getSearchHelper() {
		return searchHelper;
	}
	
	public PersistHelper getPersistHelper() {
		return persistHelper;
	}

	/**
	 * Boolean.getBoolean reads the system property on every call and is true only when its value
	 * equals "true", ignoring case; if it is absent or has any other value, this returns false.
	 */
	public boolean isDistributionEnabled() {
		return Boolean.getBoolean("wiwo.distributionEnabled");
	}
}
