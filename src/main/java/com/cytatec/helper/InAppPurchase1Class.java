package com.cytatec.helper;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.cytatec.listener.InAppPurchaseListener;

/**
 * The remove-ads purchase. On creation it asks the store whether the product is owned; the
 * listener hears the answer, and again after a purchase flow.
 */
public class InAppPurchase1Class {
    static final String REMOVE_ADS_PRODUCT = "remove_ads";
    private final BillingClient billingClient;
    private InAppPurchaseListener listener;

    public InAppPurchase1Class(Context context, InAppPurchaseListener listener) {
        this.listener = listener;
        billingClient = new BillingClient(context);
        billingClient.queryPurchase(REMOVE_ADS_PRODUCT, this::onPurchaseResult);
    }

    public void setPurchaseListener(InAppPurchaseListener listener) {
        this.listener = listener;
    }

    public void purchaseRemoveAds() {
        billingClient.launchPurchase(REMOVE_ADS_PRODUCT, this::onPurchaseResult);
    }

    private void onPurchaseResult(boolean owned) {
        if (listener == null) return;
        if (owned) {
            listener.onRemoveAdsPurchased();
        } else {
            listener.onRemoveAdsNotPurchased();
        }
    }
}
