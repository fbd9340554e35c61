package tortetro.wiwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.webobjects.appserver.WOApplication;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts Wiwo once per test run and drives it over HTTP as a browser would: links are followed, forms are
 * filled in (text fields, text areas and pop-ups in their order) and sent with one of their buttons.
 */
public abstract class BrowserTestCase {

	protected static final String MAIN_URL = "/cgi-bin/WebObjects/Wiwo.woa";

	protected static String startLog;

	private static final HttpClient client = HttpClient.newHttpClient();

	/**
	 * The first call starts Wiwo on a free port (-WOPort 0) and keeps its start output in
	 * startLog. It is synchronized so the application starts once, and all test classes share it
	 * and its data. If the start throws, startLog stays null and the next call tries again.
	 */
	protected static synchronized String url(String aPath) {
		if (startLog == null) {
			PrintStream theOut = System.out;
			ByteArrayOutputStream theLog = new ByteArrayOutputStream();
			// Start output goes to theLog so tests can check it; the finally puts System.out back
			// even when the start fails.
			System.setOut(new PrintStream(theLog, true));
			try {
				Application.main(new String[] { "-WOPort", "0" });
			} finally {
				System.setOut(theOut);
			}
			startLog = theLog.toString();
		}
		// Links copied from the HTML carry &amp; where the URL needs &.
		return "http://localhost:" + WOApplication.application().port() + aPath.replace("&amp;", "&");
	}

	protected static String get(String aPath) throws Exception {
		return send(HttpRequest.newBuilder(URI.create(url(aPath))).build());
	}

	private static String send(HttpRequest aRequest) throws Exception {
		HttpResponse<String> theResponse = client.send(aRequest, HttpResponse.BodyHandlers.ofString());
		// The body is the failure message, so a wrong status shows the page.
		assertEquals(theResponse.body(), 200, theResponse.statusCode());
		return theResponse.body();
	}

	/** Follows the first link showing aText. */
	protected static String follow(String aPage, String aText) throws Exception {
		return followInRow(aPage, "", aText);
	}

	/** Follows the first link showing aText after a table cell aCell (any link when aCell is empty). */
	protected static String followInRow(String aPage, String aCell, String aText) throws Exception {
		// The texts are quoted so they match literally; without DOTALL the cell and the link must
		// sit on one line.
		String theCell = aCell.length() == 0 ? "" : "<td>" + Pattern.quote(aCell) + "</td>.*?";
		Matcher theLink = Pattern.compile(theCell + "<a href=\"([^\"]+)\"[^>]*>" + Pattern.quote(aText) + "</a>").matcher(aPage);
		assertTrue("no link " + aText, theLink.find());
		return get(theLink.group(1));
	}

	/** Fills the form that has the button aButton with someValues and sends it with that button. */
	protected static String submit(String aPage, String aButton, String... someValues) throws Exception {
		Matcher theForm = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\">(.*?)</form>", Pattern.DOTALL).matcher(aPage);
		// A button is found by its name attribute standing directly before value="aButton".
		String theButton = "\" value=\"" + aButton + "\"";
		while (theForm.find() && !theForm.group(2).contains(theButton)) {
			// look at the next form
		}
		Matcher theButtonName = Pattern.compile("name=\"([^\"]+)" + theButton).matcher(theForm.group(2));
		assertTrue("no button " + aButton, theButtonName.find());
		StringBuilder theBody = new StringBuilder(theButtonName.group(1) + "=" + aButton);
		// Text and password fields, text areas and pop-ups, in page order. someValues fill the
		// first of them, and the rest are not sent.
		Matcher theInputs = Pattern.compile("<(?:input type=\"(?:text|password)\"|textarea|select) name=\"([^\"]+)\"").matcher(theForm.group(2));
		for (String theValue : someValues) {
			assertTrue(theInputs.find());
			theBody.append('&').append(theInputs.group(1)).append('=').append(URLEncoder.encode(theValue, StandardCharsets.UTF_8));
		}
		return send(HttpRequest.newBuilder(URI.create(url(theForm.group(1)))).header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(theBody.toString())).build());
	}

	/** The main page of a new session, logged in as aLogin (password = login). */
	protected static String loggedIn(String aLogin) throws Exception {
		// The login and password fields get the same value.
		return submit(get(MAIN_URL), "Login", aLogin, aLogin);
	}

	protected static String newPage(String aPage, String aName, String aMarkup) throws Exception {
		return submit(follow(aPage, "New page"), "Save", aName, aMarkup);
	}

	/** The HTML of the section with the given id. */
	protected static String section(String aPage, String anId) {
		// The section ends at its first </div>, so a nested div cuts it short.
		Matcher theSection = Pattern.compile("id=\"" + Pattern.quote(anId) + "\"[^>]*>(.*?)</div>", Pattern.DOTALL).matcher(aPage);
		assertTrue("no section " + anId, theSection.find());
		return theSection.group(1);
	}
}
