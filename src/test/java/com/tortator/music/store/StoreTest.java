/*
 * Robolectric test of the store tab in MainActivity2. It selects the tab by its label, checks the
 * two app rows, taps the second, and checks the view intent that tap starts. It then detaches and
 * reattaches the store fragment so its view is made again, and checks that the list still holds
 * two rows rather than four.
 */
package com.tortator.music.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tortator.music.R;
import com.tortator.music.StandIn;
import com.tortator.music.activities.MainActivity2;
import com.tortator.music.fragment.MainMusicFragment;
import com.tortator.music.fragment.store.StoreFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @Before
    public void setUp() throws Exception {
        StandIn.setUp();
    }

    @Test
    public void storeListsTheAppsAndOpensTheTappedOnesPage() {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Any tab whose text equals the label is selected; the idle afterwards runs the
            // fragment work that the selection posts.
            if ("Cửa hàng".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rvApp = activity.findViewById(R.id.rvApp);
        assertEquals(2, rvApp.getAdapter().getItemCount());
        // getChildAt works here because both rows are laid out after the idle, with child order
        // matching adapter order from the top.
        assertEquals("Voca Music", ((TextView) rvApp.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("English Words", ((TextView) rvApp.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());

        rvApp.getChildAt(1).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // A tapped app opens its store page through the store scheme, using the app's package as
        // the id.
        assertEquals("market://details?id=com.example.words", page.getDataString());

        // the store's view made again lists each app once
        FragmentManager fragments = activity.getSupportFragmentManager()
                .findFragmentByTag(MainMusicFragment.class.getName()).getChildFragmentManager();
        Fragment store = fragments.findFragmentByTag(StoreFragment.class.getName());
        // commitNow runs each transaction at once: detach destroys the view and attach creates it
        // again, so getView below returns the new view.
        fragments.beginTransaction().detach(store).commitNow();
        fragments.beginTransaction().attach(store).commitNow();
        assertEquals(2, ((RecyclerView) store.getView().findViewById(R.id.rvApp)).getAdapter().getItemCount());
    }
}
