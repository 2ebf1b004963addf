package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tortator.music.fragment.pronounce.ipa.CompareIpaFragment;
import com.tortator.music.fragment.pronounce.ipa.ExampleIpaFragment;
import com.tortator.music.fragment.pronounce.ipa.GuideIpaFragment;
import com.tortator.music.fragment.pronounce.ipa.SignIpaFragment;

/**
 * The tabs of one sound: guide, words, examples and minimal pairs. The pages reach the context
 * and the content database through their own BaseFragment, and support 28's pager has no
 * behaviour flag, so the caller's context, database and behaviour are not kept.
 */
public class IpaPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"Hướng dẫn", "Dấu hiệu", "Ví dụ", "So sánh"};
    private final IpaTopic ipa;

    public IpaPagerAdapter(FragmentManager fm, Context context, IpaTopic ipa, IpaCategoryRepository database, int behavior) {
        super(fm);
        this.ipa = ipa;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return GuideIpaFragment.newInstance(ipa);
            case 1:
                return SignIpaFragment.newInstance(ipa);
            case 2:
                return ExampleIpaFragment.newInstance(ipa);
            default:
                return CompareIpaFragment.newInstance(ipa);
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
