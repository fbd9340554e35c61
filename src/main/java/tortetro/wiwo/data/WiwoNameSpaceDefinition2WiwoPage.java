/*
 * Definition-to-page link entity class; adds only a logger to its base.
 */
package tortetro.wiwo.data;

import org.apache.log4j.Logger;

public class WiwoNameSpaceDefinition2WiwoPage extends _WiwoNameSpaceDefinition2WiwoPage {

	private static Logger log = Logger
			.getLogger(WiwoNameSpaceDefinition2WiwoPage.class);

}
