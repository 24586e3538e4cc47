// Stand-in for Play Billing's BillingClient (billing served only from 4.0.0, without Purchase.getSku()).
// The store: a small product table and the purchases this device's account owns. Nothing is owned and
// the user does not pay unless a test calls addTestPurchase(sku) (owned already) or
// setTestPurchaseResult(true) (purchase flows are paid); resetTest() clears both. Answers on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {
    public static final class SkuType { public static final String INAPP = "inapp", SUBS = "subs"; }
    public static final class BillingResponseCode {
        public static final int OK = 0, USER_CANCELED = 1, ITEM_UNAVAILABLE = 4, ITEM_ALREADY_OWNED = 7, ITEM_NOT_OWNED = 8;
    }
    public interface BillingClientStateListener { void onBillingSetupFinished(int responseCode); }
    public interface SkuDetailsResponseListener { void onSkuDetailsResponse(int responseCode, List<SkuDetails> list); }
    public interface ConsumeResponseListener { void onConsumeResponse(int responseCode, String purchaseToken); }

    /** sku → {type, price} */
    private static final Map<String, String[]> PRODUCTS = new LinkedHashMap<>();
    static {
        PRODUCTS.put("1month", new String[]{SkuType.SUBS, "$9.99"});
        PRODUCTS.put("3_months", new String[]{SkuType.SUBS, "$24.99"});
        PRODUCTS.put("6months", new String[]{SkuType.SUBS, "$39.99"});
        PRODUCTS.put("12months", new String[]{SkuType.SUBS, "$59.99"});
        PRODUCTS.put("custom_plan", new String[]{SkuType.INAPP, "$4.99"});
        PRODUCTS.put("pack_strength", new String[]{SkuType.INAPP, "$2.99"});
        PRODUCTS.put("pack_cardio", new String[]{SkuType.INAPP, "$2.99"});
        PRODUCTS.put("pack_nutrition", new String[]{SkuType.INAPP, "$3.99"});
    }
    private static final List<Purchase> OWNED = new ArrayList<>();
    private static boolean testPays;

    private final PurchasesUpdatedListener listener;
    private boolean ended;

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }
        /**
         * This build() accepts a missing listener, while Play Billing's build() throws
         * IllegalArgumentException without a listener or without enablePendingPurchases(); here a
         * missing listener fails later, in launchBillingFlow.
         */
        public BillingClient build() { return new BillingClient(listener); }
    }

    public static synchronized Purchase addTestPurchase(String sku) {
        Purchase p = new Purchase(sku, UUID.randomUUID().toString());
        OWNED.add(p);
        return p;
    }

    public static void setTestPurchaseResult(boolean pays) { testPays = pays; }

    public static synchronized void resetTest() { OWNED.clear(); testPays = false; }

    /** Runs on the main thread unless the connection has ended by then. */
    private void post(Runnable r) { new Handler(Looper.getMainLooper()).post(() -> { if (!ended) r.run(); }); }

    public void startConnection(BillingClientStateListener l) {
        ended = false;
        post(() -> l.onBillingSetupFinished(BillingResponseCode.OK));
    }

    public void endConnection() { ended = true; }

    public void querySkuDetailsAsync(String type, List<String> skus, SkuDetailsResponseListener l) {
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : skus) {
            String[] p = PRODUCTS.get(sku);
            if (p != null && p[0].equals(type)) list.add(new SkuDetails(sku, p[1]));
        }
        post(() -> l.onSkuDetailsResponse(BillingResponseCode.OK, list));
    }

    /**
     * Play Billing's queryPurchases returns a Purchase.PurchasesResult; this one returns the list
     * itself, and counts a sku missing from the product table as in-app.
     */
    public List<Purchase> queryPurchases(String type) {
        List<Purchase> list = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase p : OWNED) if (PRODUCTS.getOrDefault(p.getSku(), new String[]{SkuType.INAPP})[0].equals(type)) list.add(p);
        }
        return list;
    }

    /** The store's purchase screen; the listener hears the outcome. */
    public void launchBillingFlow(Activity activity, String sku) {
        post(() -> {
            int code;
            List<Purchase> bought = null;
            synchronized (BillingClient.class) {
                boolean owned = false;
                for (Purchase p : OWNED) owned |= p.getSku().equals(sku);
                if (!PRODUCTS.containsKey(sku)) code = BillingResponseCode.ITEM_UNAVAILABLE;
                else if (owned) code = BillingResponseCode.ITEM_ALREADY_OWNED;
                else if (!testPays) code = BillingResponseCode.USER_CANCELED;
                else { code = BillingResponseCode.OK; bought = Collections.singletonList(addTestPurchase(sku)); }
            }
            listener.onPurchasesUpdated(code, bought);
        });
    }

    /** Uses up an owned in-app item so it can be bought again. */
    public void consumeAsync(String purchaseToken, ConsumeResponseListener l) {
        boolean removed;
        synchronized (BillingClient.class) { removed = OWNED.removeIf(p -> p.getPurchaseToken().equals(purchaseToken)); }
        post(() -> l.onConsumeResponse(removed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED, purchaseToken));
    }
}
