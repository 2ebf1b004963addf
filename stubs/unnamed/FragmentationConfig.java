/*
 * Stand-in for Fragmentation's FragmentAnimator (renamed): the stand-in runs no animations.
 */
package unnamed;

public class FragmentationConfig {
}
