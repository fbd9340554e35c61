package tortetro.wiwo.user;

import com.webobjects.eocontrol.EOEditingContext;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.HexFormat;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import tortetro.wiwo.data.WiwoUser;

/**
 * Handles the login of the wiwo-users.
 *
 */
public class UserManager {

	private EOEditingContext editingContext;

	public UserManager(EOEditingContext aEditingContext) {
		editingContext = aEditingContext;
	}

	/**
	 * Checks login and password against the stored "salt:hash" of the password (both in hex, see hashPassword);
	 * on success the user becomes the session's user.
	 * @param aSession the session of the user
	 * @param aLogin the login
	 * @param aPassword the password
	 * @return the result of the login, never null
	 */
	public UserLoginResult processUserLogin(SessionWithUser aSession, String aLogin, String aPassword) {
		WiwoUser theUser = WiwoUser.fetchWiwoUser(editingContext, WiwoUser.LOGIN_KEY, aLogin);
		// An unknown login fails before any hashing is done.
		if (theUser == null) {
			return new UserLoginResult(null, false, true, false);
		}
		// Index 0 is the hex salt and index 1 the hex hash, so the stored value must contain a
		// colon.
		String[] theSaltAndHash = theUser.password().split(":");
		// isEqual compares every byte, however early the two arrays differ.
		if (!MessageDigest.isEqual(hashPassword(aPassword, HexFormat.of().parseHex(theSaltAndHash[0])), HexFormat.of().parseHex(theSaltAndHash[1]))) {
			return new UserLoginResult(null, false, false, true);
		}
		// The session user is set only after the hash matched.
		aSession.setActualSessionUser(theUser);
		return new UserLoginResult(theUser, true, false, false);
	}

	/**
	 * The stored hash of a password: PBKDF2 with HMAC-SHA256 over the password and its salt.
	 * @param aPassword the password
	 * @param aSalt the user's salt
	 * @return the hash
	 */
	private static byte[] hashPassword(String aPassword, byte[] aSalt) {
		try {
			// 65536 iterations and a 256-bit key give a 32-byte hash, 64 hex digits. Changing
			// either value makes every stored hash stop matching.
			PBEKeySpec theSpec = new PBEKeySpec(aPassword.toCharArray(), aSalt, 65536, 256);
			return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(theSpec).getEncoded();
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
