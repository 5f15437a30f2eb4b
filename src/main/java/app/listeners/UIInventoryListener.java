/*
 * Handles an inventory query's result on the UI activity and records subscription state there. It
 * chooses the first auto-renewing purchase among the basic, prime and chanceTen SKUs as
 * currentSku, sets hasSubscription when any owned purchase passes verifyPurchase, stores the
 * chosen SKU and time in preferences, then refreshes the premium UI. The activity's billing setup
 * listener starts this query.
 */
package app.listeners;

import app.vpn.core.billing.BillingHelper;
import app.vpn.core.billing.BillingResult;
import app.vpn.core.billing.Inventory;
import app.vpn.core.billing.Purchase;

import com.green.vpn.activities.UIActivity;

public class UIInventoryListener implements BillingHelper.InventoryListener {
    public final UIActivity activity;

    public UIInventoryListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryInventoryFinished(final BillingResult result,
                              final Inventory inventory) {

        // Have we been disposed of in the meantime? If so, quit.
        if (this.activity.billingHelper == null) return;

        // Is it a failure?
        if (result.isFailure()) {
            activity.showError("Failed to query inventory: " + result);
            // The premium UI is refreshed even on failure, showing the fields as they were before
            // the query.
            UIActivity.updatePremiumUi(this.activity);
            return;
        }

        // Each of these may be null when the SKU isn't owned; every later use checks for that.
        Purchase basicPurchase = inventory.getPurchase(this.activity.basicSku);
        Purchase primePurchase = inventory.getPurchase(this.activity.primeSku);
        Purchase chanceTen = inventory.getPurchase(this.activity.chanceTenSku);


        // Priority is basic, then prime, then chanceTen: if basic and chanceTen both renew,
        // currentSku becomes basicSku.
        if(basicPurchase != null && basicPurchase.isAutoRenewing())
        {
            this.activity.currentSku = this.activity.basicSku;
            this.activity.autoRenewing = true;
        }
        else if(primePurchase != null && primePurchase.isAutoRenewing())
        {
            this.activity.currentSku = this.activity.primeSku;
            this.activity.autoRenewing = true;
        }
        else if(chanceTen != null && chanceTen.isAutoRenewing())
        {
            this.activity.currentSku = this.activity.chanceTenSku;
            this.activity.autoRenewing = true;
        }
        else
        {
            // An empty currentSku records that no owned purchase renews automatically.
            this.activity.currentSku = "";
            this.activity.autoRenewing = false;
        }



        // Ownership is checked apart from renewal: a verified chanceTen purchase that no longer
        // renews still sets hasSubscription true while currentSku stays empty.
        this.activity.hasSubscription = (basicPurchase != null && activity.verifyPurchase(basicPurchase))
                || (primePurchase != null && activity.verifyPurchase(primePurchase))
                || (chanceTen != null && activity.verifyPurchase(chanceTen));

        if(this.activity.currentSku != "")
        {
            // Saves the renewing SKU under "inappskuunit" and its purchase time under
            // "purchasetime"; currentSku here came from a non-null purchase.
            this.activity.preferences.putString("inappskuunit", this.activity.currentSku);
            this.activity.preferences.putLong("purchasetime", Long.valueOf(inventory.getPurchase(this.activity.currentSku).getPurchaseTime()));

        }
        UIActivity.updatePremiumUi(this.activity);

    }
}
