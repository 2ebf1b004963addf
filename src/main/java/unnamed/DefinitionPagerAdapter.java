/*
 * Gives a view pager one WordDefinitionFragment per entry of the definitions list, in list order.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.tortator.music.fragment.learnv2.step2.WordDefinitionFragment;

import java.util.List;

/**
 * One WordDefinitionFragment page per definition of a word.
 */
public class DefinitionPagerAdapter extends FragmentStatePagerAdapter {
    private final List<WordInfo> definitions;

    public DefinitionPagerAdapter(FragmentManager fm, Context context, List<WordInfo> definitions, int behavior) {
        super(fm);
        this.definitions = definitions;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this when a page is needed; the fragment is built from
        // the definition at that position.
        return WordDefinitionFragment.newInstance(definitions.get(position));
    }

    @Override
    public int getCount() {
        return definitions.size();
    }
}
