/*
 * Stand-in for Play Billing's BillingClientStateListener (see BillingClient): told how the
 * connection to the store went.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
