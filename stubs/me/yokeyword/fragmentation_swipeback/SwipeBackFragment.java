/*
 * Stand-in for Fragmentation's SwipeBackFragment (me.yokeyword:fragmentation-swipeback, not
 * served here): swipe-to-close and its parallax are not rebuilt.
 */
package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {
    public void setParallaxOffset(float offset) {
    }
}
