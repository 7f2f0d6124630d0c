/*
 * Stand-in for Play Billing's SkuDetails (see BillingClient): a product of the catalogue as the
 * store describes it.
 */
package com.android.billingclient.api;

public class SkuDetails {

    private final String sku;
    private final String title;
    private final String description;
    private final String price;
    private final String priceCurrencyCode;

    /**
     * Takes the fields directly; Play Billing's public constructor instead parses the store's JSON
     * string.
     */
    SkuDetails(String sku, String title, String description, String price, String priceCurrencyCode) {
        this.sku = sku;
        this.title = title;
        this.description = description;
        this.price = price;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }
}
