/*
 * Namespace definition entity; adds only a logger to its base.
 */
package tortetro.wiwo.data;

import org.apache.log4j.Logger;

public class WiwoNameSpaceDefinition extends _WiwoNameSpaceDefinition {

	private static Logger log = Logger.getLogger(WiwoNameSpaceDefinition.class);

}
