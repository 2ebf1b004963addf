/*
 * Keeps its pages as a list of SliderViews, served by a PagerAdapter that adds and removes those
 * same view objects. Each clear or add notifies the adapter. Because getItemPosition answers
 * POSITION_NONE, the pager drops and rebuilds its pages instead of keeping stale ones.
 */
package com.tortator.music.view.slider;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.SliderView;

/**
 * An image slider: one page per SliderView, swiped sideways.
 */
public class SliderLayout extends ViewPager {
    private final List<SliderView> slides = new ArrayList<>();

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return slides.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page key is the view itself, which is what instantiateItem returns.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are the stored views themselves, so a SliderView sits in the pager only
                // while its page is instantiated, and destroyItem removes it.
                container.addView(slides.get(position));
                return slides.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
    }

    public void clearSliderViews() {
        slides.clear();
        getAdapter().notifyDataSetChanged();
    }

    public void addSliderView(SliderView sliderView) {
        slides.add(sliderView);
        getAdapter().notifyDataSetChanged();
    }
}
