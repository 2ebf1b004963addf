/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment (renamed
 * PlayerFragment): the YouTube app's player service is not on this host, so initialising always
 * fails with SERVICE_MISSING, after the fragment is attached, as the real API reports it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

public class PlayerFragment extends Fragment implements PlayerController.Provider {
    public static PlayerFragment newInstance() {
        return new PlayerFragment();
    }

    public void attachCallback(String key, PlayerController.InitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFailure(this, InitResult.SERVICE_MISSING));
    }
}
