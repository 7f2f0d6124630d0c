/*
 * Stand-in for Play Billing's Purchase (see BillingClient): a bought product's token, state and
 * product ids. The stand-in store makes none; only a test does (package-private constructor).
 */
package com.android.billingclient.api;

import java.util.ArrayList;

public class Purchase {

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    private final String purchaseToken;
    private final int purchaseState;
    private final ArrayList<String> skus;

    Purchase(String purchaseToken, int purchaseState, ArrayList<String> skus) {
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.skus = skus;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(skus);
    }
}
