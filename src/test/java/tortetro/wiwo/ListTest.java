/*
 * Checks the list pages: quick search over page names, and the users and name spaces lists with
 * their edit forms. Each test logs in, changes data through the browser helpers and reads the
 * rendered table rows.
 */
package tortetro.wiwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Jobs 9-11: quick search, users, name spaces. */
public class ListTest extends BrowserTestCase {

	@Test
	public void quickSearchListsEveryVersionOfMatchingPages() throws Exception {
		String thePage = loggedIn("editor");
		// Saving the edit form returned after creating Delta makes a second Delta version, so two
		// Delta rows are expected.
		submit(newPage(thePage, "Delta", "delta one"), "Save", "delta two");
		newPage(thePage, "Deltaform", "form");
		newPage(thePage, "Omega", "omega");
		String theResults = submit(thePage, "Search", "delta");
		// split with limit -1 keeps trailing empty pieces, so the piece count minus one equals the
		// number of matches, here 2 for the two versions.
		assertEquals(2, theResults.split("<tr><td>Delta</td>", -1).length - 1);
		assertTrue(theResults.contains("<tr><td>Deltaform</td><td>20"));
		assertFalse(theResults.contains("Omega"));
		// The quoted cell "<td>Delta</td>" cannot match Deltaform. The assertion relies on the
		// first Delta row being the version whose markup is "delta one".
		assertTrue(section(followInRow(theResults, "Delta", "Show"), "mainCol.ShowWiwoPage").contains("delta one"));
		// A search with no match must render no table cell at all.
		assertFalse(submit(thePage, "Search", "no page has this").contains("<td>"));
	}

	@Test
	public void usersListAndEdit() throws Exception {
		String theUsers = follow(loggedIn("admin"), "Users");
		assertTrue(theUsers.contains("<th>Login</th><th>User role</th>"));
		assertTrue(theUsers.contains("<td>admin</td><td>ADMIN</td>"));
		assertTrue(theUsers.contains("<td>editor</td><td>EDITOR</td>"));
		// The values fill the form's text fields and pop-ups in document order: the login stays
		// editor and the role becomes ADMIN.
		String theEdit = submit(followInRow(theUsers, "editor", "Edit"), "Save", "editor", "ADMIN");
		assertTrue(follow(theEdit, "Users").contains("<td>editor</td><td>ADMIN</td>"));
	}

	@Test
	public void nameSpacesListAndEdit() throws Exception {
		String theNameSpaces = follow(loggedIn("admin"), "Name spaces");
		assertTrue(theNameSpaces.contains("<td>Main</td><td>The main name space</td>"));
		assertTrue(theNameSpaces.contains("<td>Project</td><td>Pages about the project</td>"));
		// The first field keeps the name Project and the second replaces the description with
		// Plans.
		String theEdit = submit(followInRow(theNameSpaces, "Project", "Edit"), "Save", "Project", "Plans");
		assertTrue(follow(theEdit, "Name spaces").contains("<td>Project</td><td>Plans</td>"));
	}
}
