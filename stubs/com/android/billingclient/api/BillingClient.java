package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Play billing service, which cannot be reached here. No product is ever owned:
 * a query and a purchase flow both answer "not owned", on the main thread.
 */
public class BillingClient {
    private static boolean owned = false;

    public interface PurchaseListener {
        void onPurchaseResult(boolean owned);
    }

    public BillingClient(Context context) {
    }

    public void queryPurchase(String productId, PurchaseListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchaseResult(owned));
    }

    public void launchPurchase(String productId, PurchaseListener listener) {
        queryPurchase(productId, listener);
    }
}
