/*
 * Wraps one shared BillingDataSource so callers can watch and buy the two subscription SKUs. The
 * constructor creates that source at most once, stores it in the static instance field and, if
 * setup has already finished, asks it to refresh purchases. isSubscribed merges a SKU's details
 * LiveData and purchase-state LiveData into one MediatorLiveData, which updateSubscribedState
 * recomputes whenever either source changes. launchSubscription reads flags in MeasurementState to
 * decide whether to buy and which other tier to pass along, then launchPurchaseFlow starts the
 * flow. The other methods read the static instance the constructor sets, so a BillingFacade must
 * be constructed before they are called.
 */
package billing.livedata;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.measure.MeasurementState;

import com.android.billingclient.api.SkuDetails;
import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.billing.BillingDataSource;

import java.util.Arrays;

import java.util.ArrayList;
import java.util.Objects;

public class BillingFacade {

    /**
     * Static, so every BillingFacade shares the one source; volatile, so a value set on one thread
     * is seen by other threads.
     */
    public static volatile BillingDataSource instance = null;

    public BillingFacade() {

        String[] skus = {"subscription.small", "subscription.big"};
        PPFDApplication ppfdApplication = PPFDApplication.instance;
        // Double-checked locking: the outer test skips the lock once the source exists, and the
        // inner test under the class lock keeps two threads from both constructing it.
        if (BillingDataSource.instance == null) {
            synchronized (BillingDataSource.class) {
                if (BillingDataSource.instance == null) {
                    BillingDataSource.instance = new BillingDataSource(ppfdApplication, null, skus, null);
                }
            }
        }
        instance = BillingDataSource.instance;
        BillingDataSource billingDataSource = instance;
        Objects.requireNonNull(billingDataSource);
        Log.d("TrivialDrive:BillingDataSource", "ON_RESUME");
        // Purchases are refreshed only once the source reports its setup complete; before that,
        // construction requests nothing.
        if (billingDataSource.billingSetupComplete) {
            billingDataSource.refreshPurchases();
        }
    }

    /**
     * Builds a new MediatorLiveData on every call, so each caller gets its own result object.
     */
    public LiveData<Boolean> isSubscribed(SubscriptionType subscriptionType) {
        BillingDataSource instance = BillingFacade.instance;
        String sku = subscriptionType.sku;
        Objects.requireNonNull(instance);
        MediatorLiveData<Boolean> result = new MediatorLiveData<>();
        LiveData skuDetails = instance.skuDetailsLiveDataMap.get(sku);
        LiveData subscribedPurchases = instance.skuStateLiveDataMap.get(sku);
        // Runs the state computation once right away, before either source is attached, instead of
        // waiting for the first change.
        instance.updateSubscribedState(result, skuDetails, subscribedPurchases);
        // Both observers call the same updateSubscribedState, so a change to either the details or
        // the purchase state recomputes the single Boolean.
        result.addSource(skuDetails, new SkuDetailsObserver(instance, result, skuDetails, subscribedPurchases));
        result.addSource(subscribedPurchases, new PurchaseObserver(instance, result, skuDetails, subscribedPurchases));
        return result;
    }

    public final void launchPurchaseFlow(Activity activity, SubscriptionType subscriptionType, SubscriptionType... additionalSubscriptions) {
        BillingDataSource instance = BillingFacade.instance;
        String sku = subscriptionType.sku;
        // Maps each extra SubscriptionType to its sku string in a String[]; for example,
        // launchPurchaseFlow(a, SMALL, BIG) gives {"subscription.big"}, and no extras give an
        // empty array.
        String[] additionalSkusList = (String[]) Arrays.stream(additionalSubscriptions).map(SkuExtractor.INSTANCE).toArray(StringArrayFactory.INSTANCE);

        LiveData<SkuDetails> details = (LiveData<SkuDetails>) instance.skuDetailsLiveDataMap.get(sku);
        // Null here means no details have been delivered for this SKU yet, and the else branch
        // only logs that case.
        SkuDetails skuDetails = (SkuDetails) details.getValue();
        if (skuDetails != null) {
            // A non-empty extras list goes through the "subs" call with UpgradeFlowLauncher and
            // returns early, skipping the direct launch below.
            if (additionalSkusList != null) {
                if (additionalSkusList.length > 0) {
                    instance.billingClient.b("subs", new UpgradeFlowLauncher(instance, additionalSkusList, skuDetails, activity));
                    return;
                }
            }

            // The flow parameters carry a one-element list that holds only this SKU's details.
            z1.c_2.a_2 builder = new z1.c_2.a_2();
            ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
            skuDetailsList.add(skuDetails);
            builder.c = skuDetailsList;
            z1.c_2 billingFlowParams = builder.a();
            z1.d_2 responseCode = instance.billingClient.a(activity, billingFlowParams);
            // A code of 0 marks the flow as running by posting TRUE to billingFlowInProcess, which
            // postValue allows from any thread; other codes are only logged.
            if (responseCode.a == 0) {
                instance.billingFlowInProcess.postValue(Boolean.TRUE);
            } else {
                String message = "Billing failed: + " + responseCode.b;
                Log.e("TrivialDrive:BillingDataSource", message);
            }

        } else {
            String message = "SkuDetails not found for: " + sku;
            Log.e("TrivialDrive:BillingDataSource", message);
        }
    }



    /**
     * Three cases. If the requested tier's flag is already set, it only logs. If
     * graphData.isActive() is true, the other tier is passed as an extra, which sends the purchase
     * down the upgrade path. Otherwise it starts a plain purchase. For example, BIG with
     * uniTActive false and isActive() true calls launchPurchaseFlow(activity, big, small).
     */
    public void launchSubscription(Activity activity, SubscriptionType subToLaunch) {
        MeasurementState graphData = PPFDApplication.graphData;
        SubscriptionType big = SubscriptionType.BIG;
        SubscriptionType small = SubscriptionType.SMALL;

        Objects.requireNonNull(graphData);
        boolean itemExists;
        // SMALL is checked against builtInActive and BIG against uniTActive.
        switch(subToLaunch) {
            case SMALL:
                itemExists = graphData.builtInActive.get();
                break;
            case BIG:
                itemExists = graphData.uniTActive.get();
                break;
            default:
                itemExists = false;
        }

        if (itemExists) {
            Log.i("BillingUtils", "launchSubFlow: you already have subscription: " + subToLaunch);
        } else if (PPFDApplication.graphData.isActive()){
            switch(subToLaunch) {
                case SMALL:
                    this.launchPurchaseFlow(activity, small, big);
                    break;
                case BIG:
                    this.launchPurchaseFlow(activity, big, small);
                    break;
                default:
                    Log.w("BillingUtils", "launchSubFlow: Not implemented: " + subToLaunch);
            }

        } else {
            switch(subToLaunch) {
                case SMALL:
                    launchPurchaseFlow(activity, small);
                    break;
                case BIG:
                    launchPurchaseFlow(activity, big);
                    break;
                default:
                    Log.w("BillingUtils", "launchSubFlow: Not implemented: " + subToLaunch);
            }

        }
    }

    /**
     * Each constant's sku is the key into the source's LiveData maps and matches the skus array
     * passed to BillingDataSource in the constructor.
     */
    public enum SubscriptionType {
        SMALL("subscription.small"),
        BIG("subscription.big");

        public final String sku;

        SubscriptionType(String sku) {
            this.sku = sku;
        }
    }



}
