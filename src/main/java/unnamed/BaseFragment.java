package unnamed;

import android.content.Context;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * Base of every screen fragment: the host activity and context once attached.
 */
public class BaseFragment extends SwipeBackFragment {
    public SupportActivity activity;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = _mActivity;
        this.context = context;
    }
}
