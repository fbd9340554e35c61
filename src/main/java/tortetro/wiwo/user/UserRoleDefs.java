package tortetro.wiwo.user;

/**
 * Interface defining the authorisation roles for the WIWO application.
 *
 */
public interface UserRoleDefs {

	public final static String MASTER = "MASTER";
	public final static String ADMIN = "ADMIN";
	public final static String EDITOR = "EDITOR";
}
