/*
 * Stand-in for Fragmentation's SupportFragment (me.yokeyword:fragmentation, not served here):
 * real fragment transactions (load roots, start, pop, find, show/hide), the lazy start once the
 * fragment is first visible, and back dispatch. No animations.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import java.util.List;

public class SupportFragment extends Fragment implements ISupportFragment {
    public SupportActivity _mActivity;
    private boolean lazyDone;
    private Bundle savedState;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        savedState = savedInstanceState;
        if (isVisibleNow()) {
            lazyInit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getView() != null) {
            lazyInit();
            onSupportVisible();
        }
        if (hidden) onSupportInvisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        onSupportInvisible();
    }

    /** Runs when the fragment stops being visible: hidden under another one, or paused. */
    public void onSupportInvisible() {
    }

    private void lazyInit() {
        if (!lazyDone) {
            lazyDone = true;
            onLazyInitView(savedState);
        }
    }

    private boolean isVisibleNow() {
        for (Fragment f = this; f != null; f = f.getParentFragment()) {
            if (f.isHidden()) return false;
        }
        return true;
    }

    /** Runs once, the first time the fragment is visible. */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    /** Runs each time the fragment is shown again, e.g. when the one started over it pops. */
    public void onSupportVisible() {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Adds the fragment in this one's container, over the top one there, on the back stack. */
    public void start(ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        int containerId = ((View) getView().getParent()).getId();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        List<Fragment> fragments = getFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (!fragments.get(i).isHidden() && fragments.get(i).getId() == containerId) {
                ft.hide(fragments.get(i));
                break;
            }
        }
        ft.add(containerId, to, to.getClass().getName())
                .addToBackStack(to.getClass().getName())
                .commit();
    }

    /** Removes the top fragment of this fragment's manager. */
    public void pop() {
        getFragmentManager().popBackStack();
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... fragments) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment f = (Fragment) fragments[i];
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) ft.hide(f);
        }
        ft.commitNow();
    }

    public void showHideFragment(ISupportFragment show, ISupportFragment hide) {
        getChildFragmentManager().beginTransaction()
                .hide((Fragment) hide)
                .show((Fragment) show)
                .commitNow();
    }

    /**
     * Offers back to the top visible fragment of the manager, its children first; an unhandled
     * back pops the manager's back stack. Returns false when nothing took it.
     */
    static boolean dispatchBack(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            // Fragments without a screen (image loading, permission requests) take no back.
            if (f == null || !f.isAdded() || f.isHidden() || !(f instanceof ISupportFragment)) continue;
            if (dispatchBack(f.getChildFragmentManager())) return true;
            if (((ISupportFragment) f).onBackPressedSupport()) return true;
            break;
        }
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return true;
        }
        return false;
    }
}
