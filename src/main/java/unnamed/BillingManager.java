/*
 * Wraps a Play Billing client: the constructor builds the client with itself as the purchase
 * listener and starts the connection, and the setup result goes straight to the BillingListener.
 * Product details, owned purchases and purchase results all come back through that same listener.
 * The two queries report only answers whose code is OK, so a failed query calls nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.List;

/**
 * The app's wrapper over Play Billing: connects on creation, then queries products and purchases
 * and launches a purchase, reporting each answer to its listener.
 */
public class BillingManager implements PurchasesUpdatedListener {
    private final Context context;
    private final BillingListener listener;
    private final BillingClient billingClient;

    /**
     * The context is kept for launchPurchaseFlow, which casts it to Activity, so it must be an
     * Activity if a purchase will be launched.
     */
    public BillingManager(Context context, BillingListener listener) {
        this.context = context;
        this.listener = listener;
        billingClient = BillingClient.newBuilder(context).setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                listener.onBillingSetupFinished(responseCode);
            }
        });
    }

    public void querySkuDetails(List<String> skuList, String skuType) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build();
        // Runs asynchronously; a non-OK code or a null list is dropped without calling the
        // listener.
        billingClient.querySkuDetailsAsync(params, (responseCode, skuDetailsList) -> {
            if (responseCode == BillingClient.BillingResponse.OK && skuDetailsList != null) {
                listener.onSkuDetailsLoaded(skuDetailsList);
            }
        });
    }

    public void queryPurchases(String skuType) {
        // Synchronous call; owned purchases go to the listener's onPurchasesUpdated, while
        // onPurchaseResult carries answers to a launched purchase flow.
        Purchase.PurchasesResult result = billingClient.queryPurchases(skuType);
        if (result.getResponseCode() == BillingClient.BillingResponse.OK) {
            listener.onPurchasesUpdated(result.getPurchasesList());
        }
    }

    public void launchPurchaseFlow(SkuDetails skuDetails) {
        billingClient.launchBillingFlow((Activity) context, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        listener.onPurchaseResult(responseCode, purchases);
    }

    public interface BillingListener {
        void onBillingSetupFinished(int responseCode);

        void onPurchasesUpdated(List<Purchase> purchases);

        void onSkuDetailsLoaded(List<SkuDetails> skuDetails);

        void onPurchaseResult(int resultCode, List<Purchase> purchases);
    }
}
