/*
 * Keeps the billing client and two LiveData maps keyed by SKU, one for product details and one for
 * purchase state. Both maps are filled for every in-app and subscription SKU at construction.
 * refreshPurchases queries the held subscriptions and posts PURCHASED or UNPURCHASED to each state
 * LiveData. updateSubscribedState turns a state into the Boolean that a MediatorLiveData exposes.
 * billingFlowInProcess is the single-shot event that UpgradeFlowLauncher posts when a flow
 * launches.
 */
package com.ixlatec.ppfdmeter.billing;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import billing.livedata.SingleLiveEvent;

/**
 * Holds the billing client and, per SKU, a LiveData of its details and one of its purchase state.
 */
public class BillingDataSource {

    public static volatile BillingDataSource instance;
    /**
     * The handler is bound to the main looper, so work posted to it runs on the UI thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public final BillingClient billingClient;
    public final Map<String, MutableLiveData<SkuDetails>> skuDetailsLiveDataMap = new HashMap<>();
    public final Map<String, MutableLiveData<PurchaseUpdate>> skuStateLiveDataMap = new HashMap<>();
    public final SingleLiveEvent<Boolean> billingFlowInProcess = new SingleLiveEvent<>();
    public boolean billingSetupComplete;

    public BillingDataSource(Application application, String[] inappSkus, String[] subsSkus, String[] autoConsumeSkus) {
        billingClient = new BillingClient(application);
        List<String> skus = new ArrayList<>();
        // Null arrays are skipped. A SKU listed in both arrays gets one pair of LiveData, because
        // the later put replaces the earlier one.
        if (inappSkus != null) {
            skus.addAll(Arrays.asList(inappSkus));
        }
        if (subsSkus != null) {
            skus.addAll(Arrays.asList(subsSkus));
        }
        for (String sku : skus) {
            // Each LiveData starts with no value, so observers see nothing until something is
            // posted.
            skuDetailsLiveDataMap.put(sku, new MutableLiveData<>());
            skuStateLiveDataMap.put(sku, new MutableLiveData<>());
        }
        // The client needs no connection, so setup is complete at once.
        billingSetupComplete = true;
    }

    /**
     * Queries the held subscriptions and posts each SKU's state.
     */
    public void refreshPurchases() {
        billingClient.b("subs", new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(z1.d_2 result, List<Purchase> purchases) {
                // When result.a is not 0, nothing is posted and every state LiveData keeps its
                // last value.
                if (result.a != 0) {
                    return;
                }
                // Every known SKU is posted, not only the held ones. For example, with SKUs m and
                // y and one purchase holding y, m gets UNPURCHASED and y gets PURCHASED.
                for (Map.Entry<String, MutableLiveData<PurchaseUpdate>> entry : skuStateLiveDataMap.entrySet()) {
                    PurchaseUpdate state = PurchaseUpdate.UNPURCHASED;
                    for (Purchase purchase : purchases) {
                        if (purchase.getSkus().contains(entry.getKey())) {
                            state = PurchaseUpdate.PURCHASED;
                        }
                    }
                    // postValue works off the main thread. Several posts before the main thread
                    // runs deliver only the latest.
                    entry.getValue().postValue(state);
                }
            }
        });
    }

    /**
     * Subscribed means a purchase for the SKU is held; must be called on the main thread.
     */
    public void updateSubscribedState(MediatorLiveData<Boolean> result, LiveData<SkuDetails> details, LiveData<PurchaseUpdate> state) {
        // Only the state decides the result, and a null state (nothing posted yet) gives false.
        // setValue needs the main thread.
        result.setValue(state.getValue() == PurchaseUpdate.PURCHASED);
    }

    public enum PurchaseUpdate {
        UNPURCHASED,
        PURCHASED
    }
}
