/*
 * Checks that GoogleCompare refuses a comparison when either page is null, whichever side is
 * missing.
 */
package tortetro.wiwo.compare;

import static org.junit.Assert.assertFalse;

import com.webobjects.eocontrol.EOEditingContext;

import org.junit.Test;

import tortetro.wiwo.data.WiwoPage;

public class GoogleCompareTest {

	@Test
	public void cannotCompareAMissingPage() {
		// createPage accepts a null user; the page is never saved.
		WiwoPage thePage = WiwoPage.createPage(new EOEditingContext(), null, "Single", "text");
		assertFalse(new GoogleCompare().canComparePages(thePage, null));
		assertFalse(new GoogleCompare().canComparePages(null, thePage));
	}
}
