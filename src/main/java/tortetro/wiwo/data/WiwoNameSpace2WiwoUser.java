/*
 * Namespace-user link entity; adds only a logger to its base.
 */
package tortetro.wiwo.data;

import org.apache.log4j.Logger;

public class WiwoNameSpace2WiwoUser extends _WiwoNameSpace2WiwoUser {

	private static Logger log = Logger.getLogger(WiwoNameSpace2WiwoUser.class);

}
