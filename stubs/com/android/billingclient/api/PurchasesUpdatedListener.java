// Stand-in for Play Billing's PurchasesUpdatedListener (billing served only from 4.0.0).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
