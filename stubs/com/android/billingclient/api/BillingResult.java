/*
 * Stand-in for Play Billing's BillingResult (see BillingClient): the response code of a store
 * call, one of BillingClient.BillingResponseCode.
 */
package com.android.billingclient.api;

public final class BillingResult {

    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
