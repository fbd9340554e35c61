/*
 * Checks login and logout through the browser. A good login shows the user name and the menu and
 * records lastLogin, while every failing combination leaves the login form in place.
 */
package tortetro.wiwo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.webobjects.eocontrol.EOEditingContext;

import org.junit.Test;

import tortetro.wiwo.data.WiwoUser;

/** Job 4: log in and out. */
public class LoginTest extends BrowserTestCase {

	@Test
	public void loginShowsMenuAndLogoutShowsForm() throws Exception {
		String thePage = loggedIn("editor");
		// (?s) lets the dot cross line breaks, so any whitespace, newlines included, may stand
		// between the label and the login.
		assertTrue(thePage.matches("(?s).*Logged in as\\s*editor.*"));
		assertTrue(thePage.contains(">New page</a>") && thePage.contains(">Users</a>") && thePage.contains(">Name spaces</a>"));
		// A new editing context reads the user from the store, so the login must have set
		// lastLogin there.
		assertNotNull(WiwoUser.fetchWiwoUser(new EOEditingContext(), WiwoUser.LOGIN_KEY, "editor").lastLogin());
		thePage = follow(thePage, "Logout");
		assertTrue(thePage.contains("value=\"Login\""));
		assertFalse(thePage.contains("Logged in as"));
	}

	@Test
	public void failingLoginsLeaveTheForm() throws Exception {
		// The cases are a wrong password, an unknown login, both fields empty, and an empty
		// password; each one starts from a freshly fetched main page.
		String[][] theLogins = { { "admin", "wrong" }, { "nobody", "admin" }, { "", "" }, { "admin", "" } };
		for (String[] theLogin : theLogins) {
			String thePage = submit(get(MAIN_URL), "Login", theLogin);
			assertTrue(theLogin[0], thePage.contains("value=\"Login\""));
			assertFalse(theLogin[0], thePage.contains("Logged in as"));
		}
	}
}
