package com.tortator.music.view.stickyheader;

import android.support.v7.widget.LinearLayoutManager;

/**
 * Layout manager for SectionAdapter lists. Smallest version for the vocabulary list (a vertical
 * list whose headers scroll with their items); the pronunciation issue owns the sticky one.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {
    public StickyHeaderLayoutManager() {
        super(null);
    }
}
