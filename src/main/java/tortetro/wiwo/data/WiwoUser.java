package tortetro.wiwo.data;

import org.apache.log4j.Logger;

public class WiwoUser extends _WiwoUser {

    private static Logger log = Logger.getLogger(WiwoUser.class);

    /**
     * Determines wheter this user conforms to the given role.
     * @param aRole User role.
     * @return A boolean indicating whether this user's role conforms with
     * the given role. Conformity is ment as to how much this role can perform the
     * given role.
     */
    public boolean conformsToRole(String aRole) {
        String theCurRole = userRole();
        if (aRole != null)
            if (theCurRole != null)
                return aRole.equals(theCurRole);
        return false;
    }
}
