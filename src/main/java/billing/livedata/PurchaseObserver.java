/*
 * Observer that BillingFacade.isSubscribed attaches to a SKU's purchase-state LiveData. It keeps
 * the billing source, the merged result and both source LiveData. On each change it does not pass
 * the emitted PurchaseUpdate on; it has the billing source recompute the result from both stored
 * LiveData, so the outcome reflects the current details and purchase state together.
 */
package billing.livedata;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.ixlatec.ppfdmeter.billing.BillingDataSource;

public final class PurchaseObserver implements Observer {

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
        BillingDataSource.PurchaseUpdate update = (BillingDataSource.PurchaseUpdate) value;
        Handler handler = BillingDataSource.handler;
        billing.updateSubscribedState(result, skuDetailsData, purchasesData);
    }

    public PurchaseObserver(BillingDataSource billing, MediatorLiveData result, LiveData skuDetails, LiveData purchases) {

        this.billing = billing;
        this.result = result;
        this.skuDetails = skuDetails;
        this.purchases = purchases;
    }
}
