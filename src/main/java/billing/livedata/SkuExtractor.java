/*
 * Function that turns a BillingFacade.SubscriptionType into its sku string; a single shared
 * instance serves the stream map in launchPurchaseFlow.
 */
package billing.livedata;

import java.util.function.Function;

public final class SkuExtractor implements Function {

    public static final SkuExtractor INSTANCE;

    @Override
    public final Object apply(Object value) {
        return ((BillingFacade.SubscriptionType) value).sku;
    }

    static {
        INSTANCE = new SkuExtractor();
    }
}
