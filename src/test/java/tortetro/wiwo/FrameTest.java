/*
 * Checks the frame of the application through a real HTTP server. The tests cover the start log
 * captured by BrowserTestCase, the header links and forms shown before login, the served style
 * sheet and script, and the Main page link back from another page.
 */
package tortetro.wiwo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Jobs 1-3 and 12: start, main page, style sheet and script, "Main page" link. */
public class FrameTest extends BrowserTestCase {

	@Test
	public void startLogsWelcomeAndURL() throws Exception {
		String thePage = get(MAIN_URL);
		// startLog is set by the first url() call, and get() has just made one, so it is filled
		// here even when this test runs first.
		assertTrue(startLog, startLog.contains("Welcome to Wiwo !"));
		// The start is made with -WOPort 0, so the logged URL must carry the port actually bound,
		// which url() reads back from the application.
		assertTrue(startLog, startLog.contains(url(MAIN_URL)));
		assertTrue(thePage.contains("Welcome"));
	}

	@Test
	public void mainPageShowsFrameWithoutMenu() throws Exception {
		String thePage = get(MAIN_URL);
		assertTrue(thePage.contains("WiWo"));
		assertTrue(thePage.contains("/wa/css\""));
		assertTrue(thePage.contains("src=\"/cgi-bin/WebObjects/Wiwo.woa/wa/js\""));
		assertTrue(thePage.contains(">Main page</a>"));
		assertTrue(thePage.contains("value=\"Search\""));
		assertTrue(thePage.contains("value=\"Login\""));
		assertFalse(thePage.contains(">New page</a>"));
	}

	@Test
	public void styleSheetAndScript() throws Exception {
		assertTrue(get(MAIN_URL + "/wa/css").contains("#leftCol"));
		assertTrue(get(MAIN_URL + "/wa/js").contains("function mainSectionSwap(show, hideIds)"));
	}

	@Test
	public void mainPageLinkBringsMainBack() throws Exception {
		String theUsers = follow(loggedIn("admin"), "Users");
		// The users list replaces the Welcome text, so Welcome appearing again proves that Main
		// page restores the main content.
		assertFalse(theUsers.contains("Welcome"));
		assertTrue(follow(theUsers, "Main page").contains("Welcome"));
	}
}
