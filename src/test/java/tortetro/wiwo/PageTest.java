/*
 * Checks the page lifecycle as a browser sees it: creating a page once, showing its newest version
 * with page links, editing into numbered versions, and comparing two versions. Each test combines
 * rendered HTML with reads from the store.
 */
package tortetro.wiwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.webobjects.eocontrol.EOEditingContext;

import org.junit.Test;

import tortetro.wiwo.data.WiwoPage;

/** Jobs 5-8: new page, show page, edit page, compare versions. */
public class PageTest extends BrowserTestCase {

	/**
	 * A new editing context on each call reads what the application has stored so far.
	 */
	private static WiwoPage newest(String aName) {
		return WiwoPage.fetchPageWithName(new EOEditingContext(), aName);
	}

	@Test
	public void newPageIsSavedOnceAndShown() throws Exception {
		String thePage = loggedIn("editor");
		// The markup's "== Heading ==" must come out as an h2 and '''bold''' as b inside the page
		// view section.
		String theShown = section(newPage(thePage, "Alpha", "== Heading ==\n'''bold''' text"), "mainCol.ShowWiwoPage");
		assertTrue(theShown, theShown.contains(">Heading</h2>") && theShown.contains("<b>bold</b>"));
		assertEquals(Integer.valueOf(1), newest("Alpha").versionTag());

		// A second Alpha is refused: no page view appears and the newest stored version keeps the
		// first markup.
		assertFalse(newPage(thePage, "Alpha", "again").contains("id=\"mainCol.ShowWiwoPage\""));
		assertEquals("== Heading ==\n'''bold''' text", newest("Alpha").wikiMarkup());
		// An empty name must store nothing; the total page count is compared before and after.
		int theCount = WiwoPage.fetchAllWiwoPages(new EOEditingContext()).count();
		newPage(thePage, "", "no name");
		assertEquals(theCount, WiwoPage.fetchAllWiwoPages(new EOEditingContext()).count());
	}

	@Test
	public void showPageShowsNewestVersionAndLinksPages() throws Exception {
		String thePage = loggedIn("editor");
		// The edit form gets only the markup, so ShowFrom version 2 holds "new [[ShowTo]]".
		submit(newPage(thePage, "ShowFrom", "old [[ShowTo]]"), "Save", "new [[ShowTo]]");
		newPage(thePage, "ShowTo", "arrived");
		String theShown = get(MAIN_URL + "/wa/showWiwoPage?pageName=ShowFrom");
		assertTrue(section(theShown, "mainCol.ShowWiwoPage").contains("new "));
		// [[ShowTo]] must become a direct-action link that names the target page.
		assertTrue(theShown.contains("href=\"" + MAIN_URL + "/wa/showWiwoPage?pageName=ShowTo"));
		assertTrue(follow(theShown, "ShowTo").contains("arrived"));
		// An unknown page name answers with an empty body; send already requires status 200.
		assertEquals("", get(MAIN_URL + "/wa/showWiwoPage?pageName=NoSuchPage"));
	}

	@Test
	public void editMakesTheNextVersionOnlyWhenChanged() throws Exception {
		String thePage = submit(newPage(loggedIn("editor"), "EditMe", "first text"), "Save", "second text");
		assertTrue(section(thePage, "mainCol.ShowWiwoPage").contains("second text"));
		assertEquals(Integer.valueOf(2), newest("EditMe").versionTag());
		assertEquals(Integer.valueOf(1), newest("EditMe").previousVersion().versionTag());
		// Saving unchanged markup must not add a version 3.
		submit(thePage, "Save", "second text");
		assertEquals(Integer.valueOf(2), newest("EditMe").versionTag());
	}

	@Test
	public void compareShowsDeletedAndAddedWords() throws Exception {
		String thePage = submit(newPage(loggedIn("editor"), "CompareMe", "one two three"), "Save", "one four three");
		// The values 0 and 1 go into the Compare form's first two fields in document order.
		thePage = submit(thePage, "Compare", "0", "1");
		String theVersions = section(thePage, "mainCol.VerWiwoPage");
		// The deleted and added words sit next to each other, and unchanged text keeps its
		// trailing space, as in "one ".
		assertTrue(theVersions, theVersions.contains("<span class=\"deleted\">two</span><span class=\"added\">four</span>"));
		assertTrue(theVersions.contains("<span class=\"same\">one </span>"));
		// The result view hides the version pop-ups, and Choose versions brings them back.
		assertFalse(theVersions.contains("<select"));
		assertTrue(section(follow(thePage, "Choose versions"), "mainCol.VerWiwoPage").contains("<select"));
	}
}
