/*
 * Stand-in for Firebase Auth's GoogleAuthProvider: a(idToken, accessToken) = getCredential.
 */
package unnamed;

public class gbm {
    public static gas a(String idToken, String accessToken) {
        return new gas(idToken);
    }
}
