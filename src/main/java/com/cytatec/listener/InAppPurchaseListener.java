package com.cytatec.listener;

/**
 * Told by InAppPurchase1Class whether the remove-ads product is owned.
 */
public interface InAppPurchaseListener {
    void onRemoveAdsPurchased();

    void onRemoveAdsNotPurchased();
}
