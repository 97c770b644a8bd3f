/*
 * Serves as the callback of a held-purchases query. It collects which of upgradeSkus the user
 * holds and logs them. It then launches the billing flow for the single skuDetails on the given
 * activity. When responseCode.a is 0, true is posted to billingFlowInProcess; any other value is
 * only logged.
 */
package billing.livedata;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.ixlatec.ppfdmeter.billing.BillingDataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Receives the held subscriptions, logs the ones being replaced, then launches the purchase flow
 * for skuDetails.
 */
public final class UpgradeFlowLauncher implements PurchasesResponseListener {

    public final BillingDataSource billing;
    public final String[] upgradeSkus;
    public final SkuDetails skuDetails;
    public final Activity activity;

    public UpgradeFlowLauncher(BillingDataSource billing, String[] upgradeSkus, SkuDetails skuDetails, Activity activity) {
        this.billing = billing;
        this.upgradeSkus = upgradeSkus;
        this.skuDetails = skuDetails;
        this.activity = activity;
    }

    @Override
    public final void onQueryPurchasesResponse(z1.d_2 result, List<Purchase> purchases) {
        List<String> replaced = new ArrayList<>();
        for (Purchase purchase : purchases) {
            for (String sku : purchase.getSkus()) {
                // Every match is added, so the same SKU held in two purchases counts twice.
                if (Arrays.asList(upgradeSkus).contains(sku)) {
                    replaced.add(sku);
                }
            }
        }
        // More than one replaced subscription is logged as an error, and zero or one is logged at
        // debug level. The flow launches either way.
        if (replaced.size() > 1) {
            Log.e("TrivialDrive:BillingDataSource", "Upgrade from more than one subscription: " + replaced);
        } else {
            Log.d("TrivialDrive:BillingDataSource", "Upgrade from: " + replaced);
        }

        z1.c_2.a_2 builder = new z1.c_2.a_2();
        ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
        // The flow is built with exactly one SkuDetails, the one given to the constructor.
        skuDetailsList.add(skuDetails);
        builder.c = skuDetailsList;
        z1.c_2 billingFlowParams = builder.a();
        z1.d_2 responseCode = billing.billingClient.a(activity, billingFlowParams);
        if (responseCode.a == 0) {
            // postValue may be called from any thread, and observers receive the value later on
            // the main thread.
            billing.billingFlowInProcess.postValue(Boolean.TRUE);
        } else {
            String message = "Billing failed: + " + responseCode.b;
            Log.e("TrivialDrive:BillingDataSource", message);
        }
    }
}
