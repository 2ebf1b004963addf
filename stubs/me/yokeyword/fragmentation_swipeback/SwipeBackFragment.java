/*
 * Stand-in for Fragmentation's SwipeBackFragment (me.yokeyword:fragmentation-swipeback, not
 * served here): keeps the parallax offset; swipe-to-close is not rebuilt.
 */
package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {
    private float parallaxOffset;

    public void setParallaxOffset(float offset) {
        parallaxOffset = offset;
    }
}
