/*
 * Handles an inventory query's result on the premium screen and copies subscription state into the
 * activity. It picks the first auto-renewing purchase among three SKUs as currentSku, sets
 * hasSubscription if any owned purchase passes verifyPurchase, saves the chosen SKU and its time
 * to preferences, then refreshes the premium UI. The billing setup listener starts this query.
 */
package app.listeners;

import app.vpn.core.billing.BillingHelper;
import app.vpn.core.billing.BillingResult;
import app.vpn.core.billing.Inventory;
import app.vpn.core.billing.Purchase;

import com.green.vpn.activities.GetPremiumActivity;

public class GetPremiumInventoryListener implements BillingHelper.InventoryListener {
    public final GetPremiumActivity activity;

    public GetPremiumInventoryListener(GetPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryInventoryFinished(final BillingResult result, final  Inventory inventory) {

        // Have we been disposed of in the meantime? If so, quit.
        if (this.activity.billingHelper == null) return;

        // Is it a failure?
        if (result.isFailure()) {
            // The UI is still refreshed on failure, showing the fields as they stood before the
            // query.
            this.activity.showError("Failed to query inventory: " + result);
            GetPremiumActivity.updatePremiumUi(this.activity);
            return;
        }

        // Any of these purchases may be null, and each later use checks for that.
        Purchase primeMPurchase = inventory.getPurchase(this.activity.primeSku);
        Purchase monthlyPurchase = inventory.getPurchase(this.activity.monthlySku);
        Purchase yearlyPurchase = inventory.getPurchase(this.activity.yearlySku);


        // Priority is prime, then monthly, then yearly: if prime and yearly both renew, currentSku
        // becomes primeSku.
        if(primeMPurchase != null && primeMPurchase.isAutoRenewing())
        {
            this.activity.currentSku = this.activity.primeSku;
            this.activity.autoRenewing = true;
        }
        else if(monthlyPurchase != null && monthlyPurchase.isAutoRenewing())
        {
            this.activity.currentSku = this.activity.monthlySku;
            this.activity.autoRenewing = true;
        }
        else if(yearlyPurchase != null && yearlyPurchase.isAutoRenewing())
        {
            this.activity.currentSku = this.activity.yearlySku;
            this.activity.autoRenewing = true;
        }
        else
        {
            // An empty currentSku marks that no owned purchase renews automatically.
            this.activity.currentSku = "";
            this.activity.autoRenewing = false;
        }



        // Ownership is judged apart from renewal: a verified yearly purchase that no longer renews
        // sets hasSubscription true while currentSku stays empty.
        this.activity.hasSubscription = (primeMPurchase != null && activity.verifyPurchase(primeMPurchase))
                || (monthlyPurchase != null && activity.verifyPurchase(monthlyPurchase))
                || (yearlyPurchase != null && activity.verifyPurchase(yearlyPurchase));

       if(this.activity.currentSku != "")
       {
           // Saves the renewing SKU under "inappskuunit" and its purchase time under
           // "purchasetime"; currentSku here was set from a non-null purchase.
           GetPremiumActivity.getPreferences(this.activity).putString("inappskuunit", this.activity.currentSku);
           GetPremiumActivity.getPreferences(this.activity).putLong("purchasetime", Long.valueOf(inventory.getPurchase(this.activity.currentSku).getPurchaseTime()));

       }
        GetPremiumActivity.updatePremiumUi(this.activity);

    }
}
