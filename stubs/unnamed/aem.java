/*
 * Stand-in for the Facebook SDK's FacebookException.
 */
package unnamed;

public class aem extends RuntimeException {
}
