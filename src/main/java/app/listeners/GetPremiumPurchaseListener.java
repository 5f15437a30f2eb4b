/*
 * Handles a finished subscription purchase on the premium screen. The purchase is acted on only if
 * billing is still set up, the result is not a failure and verifyPurchase accepts it; for one of
 * the three known SKUs it then saves the SKU and time, notifies the activity, thanks the user and
 * updates the subscription fields.
 */
package app.listeners;

import app.vpn.core.billing.BillingHelper;
import app.vpn.core.billing.BillingResult;
import app.vpn.core.billing.Purchase;

import com.green.vpn.activities.GetPremiumActivity;

public class GetPremiumPurchaseListener implements BillingHelper.PurchaseListener {
    public final GetPremiumActivity activity;

    public GetPremiumPurchaseListener(GetPremiumActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPurchaseFinished(BillingResult result, Purchase purchase) {

        // if we were disposed of in the meantime, quit.
        if (this.activity.billingHelper == null) return;

        if (result.isFailure()) {
            this.activity.showError("Error purchasing: " + result);
            return;
        }
        // An unverified purchase shows an error and leaves every subscription field untouched.
        if (!this.activity.verifyPurchase(purchase)) {
            this.activity.showError("Error purchasing. Authenticity verification failed.");
            return;
        }

        // Purchase successful
        if (purchase.getSku().equals(this.activity.primeSku) ||
                purchase.getSku().equals(this.activity.monthlySku) ||
                purchase.getSku().equals(this.activity.yearlySku)) {
            // Reached only for primeSku, monthlySku or yearlySku; any other SKU falls through with
            // no change.
            GetPremiumActivity.getPreferences(this.activity).putString("inappskuunit", purchase.getSku());
            GetPremiumActivity.getPreferences(this.activity).putLong("purchasetime", Long.valueOf(purchase.getPurchaseTime()));
            this.activity.onPremiumPurchased();
            this.activity.showAlert("Thank you for subscribing to Example Studio!");
            this.activity.hasSubscription = true;
            this.activity.autoRenewing = purchase.isAutoRenewing();
            this.activity.currentSku = purchase.getSku();
        }
    }
}
