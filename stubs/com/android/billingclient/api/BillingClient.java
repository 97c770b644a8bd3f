// Stand-in for Play Billing's BillingClient: answers unpaid; it holds no purchases unless a test adds one.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private final List<Purchase> purchases = new ArrayList<>();

    public BillingClient(Context context) {
    }

    /**
     * launchBillingFlow: no store is reachable, so nothing opens.
     */
    public z1.d_2 a(Activity activity, z1.c_2 params) {
        return new z1.d_2(3, "Billing unavailable");
    }

    /**
     * queryPurchasesAsync: answers at once with the held purchases.
     */
    public void b(String skuType, PurchasesResponseListener listener) {
        // Needs no startConnection first, unlike Play Billing, which answers queries made without
        // a connection with a disconnected-service result.
        listener.onQueryPurchasesResponse(new z1.d_2(0, ""), new ArrayList<>(purchases));
    }

    /**
     * For tests only.
     */
    public void addPurchase(Purchase purchase) {
        purchases.add(purchase);
    }
}
