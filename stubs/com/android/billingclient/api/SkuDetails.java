// Stand-in for Play Billing's SkuDetails (billing served only from 4.0.0): a product's store listing.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku, price;

    SkuDetails(String sku, String price) { this.sku = sku; this.price = price; }

    public String getSku() { return sku; }
    public String getPrice() { return price; }
}
