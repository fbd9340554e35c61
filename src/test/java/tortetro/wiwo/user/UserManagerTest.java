/*
 * Runs the three outcomes of processUserLogin against stored users: unknown login, wrong password
 * and success. Only success may set the session user.
 */
package tortetro.wiwo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import tortetro.wiwo.Session;

public class UserManagerTest {

	@Test
	public void unknownUserWrongPasswordAndLoginOk() {
		Session theSession = new Session();
		// The manager fetches users from the new session's own editing context.
		UserManager theManager = new UserManager(theSession.defaultEditingContext());

		UserLoginResult theResult = theManager.processUserLogin(theSession, "nobody", "admin");
		assertTrue(theResult.isUnknownUser());
		assertFalse(theResult.isLoginOk() || theResult.isWrongPassword());
		assertNull(theResult.getUser());

		// An existing login with another user's password must report only a wrong password and
		// leave the session without a user.
		theResult = theManager.processUserLogin(theSession, "admin", "editor");
		assertTrue(theResult.isWrongPassword());
		assertFalse(theResult.isLoginOk() || theResult.isUnknownUser());
		assertNull(theResult.getUser());
		assertFalse(theSession.isActualSessionUserLoggedIn());

		theResult = theManager.processUserLogin(theSession, "admin", "admin");
		assertTrue(theResult.isLoginOk());
		assertFalse(theResult.isUnknownUser() || theResult.isWrongPassword());
		assertEquals("admin", theResult.getUser().login());
		assertSame(theResult.getUser(), theSession.getActualSessionUser());
		// The password is stored as a hex salt and hash separated by a colon; hex has no m, i or
		// n, so "admin" cannot appear.
		assertFalse(theResult.getUser().password().contains("admin"));
	}
}
