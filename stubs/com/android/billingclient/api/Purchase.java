// Stand-in for Play Billing's Purchase: a held purchase of one SKU.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    private final String sku;

    /**
     * Takes a bare SKU, unlike Play Billing's purchase-JSON-and-signature constructor.
     */
    public Purchase(String sku) {
        this.sku = sku;
    }

    public List<String> getSkus() {
        return Collections.singletonList(sku);
    }
}
