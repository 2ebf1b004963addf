/*
 * Stand-in for Fragmentation's SupportActivity (me.yokeyword:fragmentation, not served here):
 * real fragment transactions, no animations.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import unnamed.DefaultFragmentationConfig;
import unnamed.FragmentationConfig;

public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /** Back goes to the top fragment first; with nothing left to pop the activity finishes. */
    public void onBackPressedSupport() {
        if (!SupportFragment.dispatchBack(getSupportFragmentManager())) {
            finish();
        }
    }

    public FragmentationConfig onCreateFragmentAnimator() {
        return new DefaultFragmentationConfig();
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    public void loadRootFragment(int containerId, ISupportFragment root) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, (Fragment) root, root.getClass().getName())
                .commitNow();
    }
}
