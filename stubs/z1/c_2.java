// Stand-in for Play Billing's BillingFlowParams and its builder.
package z1;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class c_2 {
    public final ArrayList<SkuDetails> skuDetailsList;

    public c_2(ArrayList<SkuDetails> skuDetailsList) {
        this.skuDetailsList = skuDetailsList;
    }

    public static class a_2 {
        public ArrayList<SkuDetails> c;

        public a_2() {
        }

        /**
         * build
         */
        public c_2 a() {
            // Play Billing's build rejects a missing or empty list; this stub does not.
            return new c_2(c);
        }
    }
}
