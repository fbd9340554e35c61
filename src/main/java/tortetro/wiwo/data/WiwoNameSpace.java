/*
 * Namespace entity class; adds only a logger to its generated base.
 */
package tortetro.wiwo.data;

import org.apache.log4j.Logger;

public class WiwoNameSpace extends _WiwoNameSpace {

	private static Logger log = Logger.getLogger(WiwoNameSpace.class);

}
