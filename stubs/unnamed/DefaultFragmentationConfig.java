/*
 * Stand-in for Fragmentation's DefaultHorizontalAnimator (renamed): no animations here.
 */
package unnamed;

public class DefaultFragmentationConfig extends FragmentationConfig {
}
