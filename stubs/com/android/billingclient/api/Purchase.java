// Stand-in for Play Billing's Purchase (billing served only from 4.0.0, which has no getSku()).
package com.android.billingclient.api;

public class Purchase {
    private final String sku, purchaseToken, orderId;

    public Purchase(String sku, String purchaseToken, String orderId) { this.sku = sku; this.purchaseToken = purchaseToken; this.orderId = orderId; }

    public String getSku() { return sku; }
    public String getPurchaseToken() { return purchaseToken; }
    public String getOrderId() { return orderId; }
}
