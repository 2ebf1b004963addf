/*
 * Stand-in for Fragmentation's ISupportFragment (me.yokeyword:fragmentation, not served here):
 * the type that SupportActivity and SupportFragment load, start and find.
 */
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    boolean onBackPressedSupport();
}
