/*
 * Puts the static StoreBilling calls behind listener callbacks. Setup and purchase report to their
 * listener before they return. The inventory query is posted to the main looper and reports later.
 * A queryPending flag makes a second query, or a purchase, throw AsyncInProgressException until
 * the posted task begins. Parse errors turn into a failed BillingResult with a null inventory or
 * purchase. dispose drops a posted query and clears the flag.
 */
package app.vpn.core.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import standin.StoreBilling;

/**
 * Talks to the store's billing service: setup, the inventory of owned subscriptions and their
 * purchase. One inventory query runs at a time.
 */
public class BillingHelper {
    public interface SetupListener {
        void onSetupFinished(BillingResult result);
    }

    public interface InventoryListener {
        void onQueryInventoryFinished(BillingResult result, Inventory inventory);
    }

    public interface PurchaseListener {
        void onPurchaseFinished(BillingResult result, Purchase purchase);
    }

    public static class AsyncInProgressException extends Exception {
        public AsyncInProgressException(String message) {
            super(message);
        }
    }

    private final Context context;
    /**
     * The handler is bound to the main looper, so inventory results always reach the listener on
     * the UI thread, after the caller's current work.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from queryInventoryAsync until its posted task starts.
     */
    private boolean queryPending;

    public BillingHelper(Context context) {
        // Holds the application context, so a helper that outlives its activity does not keep that
        // activity.
        this.context = context.getApplicationContext();
    }

    public void startSetup(SetupListener listener) {
        // The support code becomes the response as it is, so setup counts as success only when
        // that code is 0.
        listener.onSetupFinished(new BillingResult(StoreBilling.isBillingSupported(), "Billing setup"));
    }

    public boolean subscriptionsSupported() {
        // Compares with StoreBilling.RESULT_OK, whereas BillingResult.isSuccess compares with 0.
        return StoreBilling.isBillingSupported() == StoreBilling.RESULT_OK;
    }

    public void queryInventoryAsync(final InventoryListener listener) throws AsyncInProgressException {
        if (queryPending) {
            throw new AsyncInProgressException("An inventory query is in progress");
        }
        queryPending = true;
        handler.post(() -> {
            // The flag is cleared before the listener runs, so a listener may start another query
            // from its callback.
            queryPending = false;
            Inventory inventory = new Inventory();
            try {
                for (String json : StoreBilling.getPurchases()) {
                    // Entries with the same SKU overwrite each other in the Inventory, so the last
                    // one listed wins.
                    inventory.addPurchase(new Purchase(json));
                }
            } catch (JSONException e) {
                // One malformed entry fails the whole query, and any purchases parsed before it
                // are dropped.
                listener.onQueryInventoryFinished(new BillingResult(6, "Bad purchase data: " + e), null);
                return;
            }
            listener.onQueryInventoryFinished(new BillingResult(StoreBilling.RESULT_OK, "Inventory"), inventory);
        });
    }

    /** Buys a subscription whose developer payload is the given one. */
    public void launchSubscriptionPurchaseFlow(String sku, PurchaseListener listener, String developerPayload)
            throws AsyncInProgressException {
        // A purchase is refused while a query is pending. The purchase sets no flag itself,
        // because it finishes before returning.
        if (queryPending) {
            throw new AsyncInProgressException("An inventory query is in progress");
        }
        try {
            String json = StoreBilling.buy(context, sku, developerPayload);
            if (json == null) {
                listener.onPurchaseFinished(new BillingResult(1, "The store refused the purchase"), null);
            } else {
                listener.onPurchaseFinished(new BillingResult(StoreBilling.RESULT_OK, "Purchased"), new Purchase(json));
            }
        } catch (JSONException e) {
            listener.onPurchaseFinished(new BillingResult(6, "Bad purchase data: " + e), null);
        }
    }

    public void dispose() {
        // Passing null removes every pending callback and message on this handler, so a posted
        // query never reports after dispose.
        handler.removeCallbacksAndMessages(null);
        queryPending = false;
    }
}
