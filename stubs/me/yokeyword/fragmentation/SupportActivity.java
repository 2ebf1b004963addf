/*
 * Stand-in for Fragmentation's SupportActivity (me.yokeyword:fragmentation, not served here):
 * real fragment transactions, no animations. Its members keep the short names its callers use:
 * j() = onBackPressedSupport, k() = onCreateFragmentAnimator, a(Class) = findFragment,
 * a(int, ISupportFragment) = loadRootFragment.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import unnamed.DefaultFragmentationConfig;
import unnamed.FragmentationConfig;

public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        j();
    }

    /** Back goes to the top fragment first; with nothing left to pop the activity finishes. */
    public void j() {
        if (!SupportFragment.dispatchBack(getSupportFragmentManager())) {
            finish();
        }
    }

    public FragmentationConfig k() {
        return new DefaultFragmentationConfig();
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T a(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    public void a(int containerId, ISupportFragment root) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, (Fragment) root, root.getClass().getName())
                .commitNow();
    }
}
