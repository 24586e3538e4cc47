/*
 * Wraps a BillingClient so that each public call first makes sure the client is connected.
 * whenReady runs the request at once when ready is set; otherwise it starts a connection and runs
 * the request only if setup succeeds. Query results, new purchases and already-owned items all
 * reach the one BillingUpdatesListener through report. Price lookups and consumes answer through
 * their own callbacks. destroy clears ready and ends the connection, so any later call connects
 * again before it runs.
 */
package com.soldeto.spartan.util.billing

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails

/**
 * The app's side of the store: connects the billing client and reports owned and newly bought
 * purchases to one listener.
 */
class BillingManager(private val activity: Activity, private val listener: BillingUpdatesListener) : PurchasesUpdatedListener {

    interface BillingUpdatesListener {
        fun onBillingClientSetupFinished()
        fun onPurchasesUpdated(purchases: @JvmSuppressWildcards List<Purchase>?)
    }

    interface GetPricesCallback {
        fun onSuccess(list: List<SkuDetails>?)
        fun onError()
    }

    /**
     * Built with this class as its purchases listener, so the outcome of launchBillingFlow comes
     * back to onPurchasesUpdated below.
     */
    private val client = BillingClient.newBuilder(activity).setListener(this).build()
    private var ready = false

    fun start() = whenReady { listener.onBillingClientSetupFinished() }

    /** Runs the request now, or once the (re)connection succeeds. */
    private fun whenReady(request: () -> Unit) {
        // "return request()" runs the request and leaves; the connection path below is only for a
        // client that is not yet set up.
        if (ready) return request()
        // A failed setup only logs. The waiting request is dropped and ready stays false, so the
        // next call tries to connect again.
        client.startConnection { code ->
            if (code != BillingResponseCode.OK) Log.w("Billing", "setup failed: $code")
            else { ready = true; request() }
        }
    }

    private fun report(purchases: List<Purchase>) = listener.onPurchasesUpdated(purchases)

    fun querySubscriptions() = whenReady { report(client.queryPurchases(SkuType.SUBS)) }

    fun queryPurchases() = whenReady { report(client.queryPurchases(SkuType.INAPP)) }

    fun getPriceSub(skus: List<String>, callback: GetPricesCallback) = whenReady {
        client.querySkuDetailsAsync(SkuType.SUBS, skus) { code, list ->
            if (code == BillingResponseCode.OK && list != null) callback.onSuccess(list)
            else callback.onError()
        }
    }

    fun onSubscribeClick(sku: String) = whenReady { client.launchBillingFlow(activity, sku) }

    fun onBuyClick(sku: String) = whenReady { client.launchBillingFlow(activity, sku) }

    /**
     * done runs only when the consume succeeds; a failure only logs and done is never called.
     */
    fun onConsume(purchase: Purchase, done: Runnable) = whenReady {
        client.consumeAsync(purchase.purchaseToken) { code, _ ->
            if (code == BillingResponseCode.OK) done.run() else Log.w("Billing", "consume failed: $code")
        }
    }

    /**
     * Clearing ready before endConnection makes any later call go through startConnection again
     * instead of using the closed client.
     */
    fun destroy() {
        ready = false
        client.endConnection()
    }

    /**
     * Receives the results of launchBillingFlow. A success with no purchase list falls through to
     * the failure branch and is logged.
     */
    override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {
        when {
            responseCode == BillingResponseCode.OK && purchases != null -> report(purchases)
            // Bought earlier: report what is owned so the caller unlocks it.
            responseCode == BillingResponseCode.ITEM_ALREADY_OWNED ->
                report(client.queryPurchases(SkuType.INAPP) + client.queryPurchases(SkuType.SUBS))
            // A cancel by the user stays silent; any other failure code only logs and reports
            // nothing to the listener.
            responseCode != BillingResponseCode.USER_CANCELED -> Log.w("Billing", "purchase failed: $responseCode")
        }
    }
}
