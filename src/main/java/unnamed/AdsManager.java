package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Makes the banner views that screens add to their ad slot.
 */
public class AdsManager {
    public View createBannerView(Context context) {
        AdView adView = new AdView(context, null);
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }
}
