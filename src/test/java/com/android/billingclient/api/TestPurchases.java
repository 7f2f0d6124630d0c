package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Tests only: hands the app's purchases listener a purchase of one product in the given state
 * (Purchase.PurchaseState), as Play does when a purchase flow ends. The store stand-in itself
 * never completes a purchase.
 */
public final class TestPurchases {

    private TestPurchases() {
    }

    public static void purchase(PurchasesUpdatedListener listener, String sku, int state) {
        listener.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK),
                new ArrayList<>(List.of(new Purchase("token-" + sku, state, new ArrayList<>(List.of(sku))))));
    }
}
