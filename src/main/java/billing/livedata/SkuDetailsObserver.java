/*
 * Observer that BillingFacade.isSubscribed attaches to a SKU's details LiveData, paired with
 * PurchaseObserver on the same result. It stores the billing source, the merged result and both
 * source LiveData. When new SkuDetails arrive, the value itself is not passed on;
 * updateSubscribedState reads both stored sources again, so either observer firing produces the
 * same recomputation.
 */
package billing.livedata;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.SkuDetails;
import com.ixlatec.ppfdmeter.billing.BillingDataSource;

public final class SkuDetailsObserver implements Observer {

    public final BillingDataSource billing;
    public final MediatorLiveData result;
    public final LiveData skuDetails;
    public final LiveData purchases;

    @Override
    public final void onChanged(Object value) {
        BillingDataSource billing = this.billing;
        MediatorLiveData result = this.result;
        LiveData skuDetailsData = this.skuDetails;
        LiveData purchasesData = this.purchases;
        SkuDetails details = (SkuDetails) value;
        Handler handler = BillingDataSource.handler;
        billing.updateSubscribedState(result, skuDetailsData, purchasesData);
    }

    public SkuDetailsObserver(BillingDataSource billing, MediatorLiveData result, LiveData skuDetails, LiveData purchases) {

        this.billing = billing;
        this.result = result;
        this.skuDetails = skuDetails;
        this.purchases = purchases;
    }
}
