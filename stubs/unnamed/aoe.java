/*
 * Stand-in for Play services' ApiException: the sign-in was cancelled.
 */
package unnamed;

public class aoe extends Exception {
    public aoe() {
        super("12501: sign-in cancelled");
    }
}
