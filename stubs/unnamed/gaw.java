/*
 * Stand-in for Firebase Auth's FacebookAuthProvider: a(token) = getCredential.
 */
package unnamed;

public class gaw {
    public static gas a(String accessToken) {
        return new gas(accessToken);
    }
}
