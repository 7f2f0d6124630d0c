/*
 * Stand-in for Play Billing's ConsumeResponseListener (see BillingClient): told how consuming a
 * purchase went.
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
