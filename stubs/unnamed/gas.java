/*
 * Stand-in for Firebase Auth's AuthCredential: the token of a Google or Facebook sign-in.
 */
package unnamed;

public class gas {
    public final String token;

    public gas(String token) {
        this.token = token;
    }
}
