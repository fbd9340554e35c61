/*
 * Checks the version chain of WiwoPage: numbering from 1, the links between versions and to the
 * user, and that a name fetch returns the newest version.
 */
package tortetro.wiwo.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.webobjects.eocontrol.EOEditingContext;

import org.junit.Test;

public class WiwoPageTest {

	@Test
	public void versionsFollowEachOtherAndTheNewestIsFetched() {
		EOEditingContext theContext = new EOEditingContext();
		WiwoUser theUser = WiwoUser.fetchWiwoUser(theContext, WiwoUser.LOGIN_KEY, "admin");
		assertTrue(WiwoPage.canCreateNewWiwoPage(theContext, "RulePage"));
		WiwoPage theFirst = WiwoPage.createPage(theContext, theUser, "RulePage", "one");
		WiwoPage theSecond = WiwoPage.createPage(theContext, theUser, "RulePage", "two", theFirst);
		// A version may be created with no user.
		WiwoPage theThird = WiwoPage.createPage(theContext, null, "RulePage", "three", theSecond);
		// The save comes before the checks so that a fetch in a new editing context finds the
		// versions.
		theContext.saveChanges();

		assertEquals(Integer.valueOf(1), theFirst.versionTag());
		assertNull(theFirst.previousVersion());
		assertSame(theUser, theFirst.user());
		// Expects the user relationship to work both ways, so the user's pages list the second
		// version.
		assertTrue(theUser.userPages().contains(theSecond));
		assertEquals(Integer.valueOf(3), theThird.versionTag());
		assertSame(theSecond, theThird.previousVersion());
		// fetchPageWithName sorts ascending by versionTag and takes the last entry, so version 3
		// beats versions 1 and 2.
		assertSame(theThird, WiwoPage.fetchPageWithName(new EOEditingContext(), "RulePage"));
		assertFalse(WiwoPage.canCreateNewWiwoPage(theContext, "RulePage"));
		assertNull(WiwoPage.fetchPageWithName(theContext, "NoSuchPage"));
	}
}
