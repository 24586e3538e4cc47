// Stand-in for Play Billing's Purchase (billing served only from 4.0.0, which has no getSku()).
package com.android.billingclient.api;

public class Purchase {
    private final String sku, purchaseToken;

    public Purchase(String sku, String purchaseToken) { this.sku = sku; this.purchaseToken = purchaseToken; }

    public String getSku() { return sku; }
    public String getPurchaseToken() { return purchaseToken; }
}
