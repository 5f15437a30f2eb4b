package app.listeners;

import android.content.IntentFilter;

import app.vpn.core.billing.BillingBroadcastReceiver;
import app.vpn.core.billing.BillingHelper;
import app.vpn.core.billing.BillingResult;

import com.green.vpn.activities.GetPremiumActivity;

/**
 * Runs once billing setup ends; on success it registers for purchase updates, then queries owned
 * items.
 */
public class GetPremiumBillingSetupListener  implements BillingHelper.SetupListener{
    public final GetPremiumActivity activity;

    public GetPremiumBillingSetupListener(GetPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        if (!result.isSuccess()) {
            this.activity.showError("Problem setting up in-app billing: " + result);
            return;
        }

        // Have we been disposed of in the meantime? If so, quit.
        if (this.activity.billingHelper == null) return;

        // Dynamically register for broadcast messages about updated purchases.
        this.activity.billingReceiver = new BillingBroadcastReceiver(activity);
        // Purchase updates announced by this broadcast are handled by the receiver stored on the
        // activity.
        IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        activity.registerReceiver(activity.billingReceiver, broadcastFilter);

        // IAB is fully set up. Now, let's get an inventory of stuff we own.
        try {
            // Only one async billing operation may run at a time; a concurrent one throws and is
            // shown as an error.
            activity.billingHelper.queryInventoryAsync(activity.inventoryListener);
        } catch (BillingHelper.AsyncInProgressException e) {
            this.activity.showError("Error querying inventory. Another async operation in progress.");
        }
    }
}
