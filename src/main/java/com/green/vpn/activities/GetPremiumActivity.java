/*
 * Lets the user buy one of three subscription plans through BillingHelper. onCreate wires the
 * close and plan views to listeners and starts billing setup, whose listener reports back to this
 * activity. Purchases go out through launchPurchase with the package name as payload and come back
 * through purchaseListener. A store broadcast re-queries the inventory into inventoryListener, and
 * its results end up in currentSku and hasSubscription, which updatePremiumUi shows. onDestroy
 * unregisters the receiver and disposes the helper.
 */
package com.green.vpn.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.GetPremiumBillingSetupListener;
import app.listeners.GetPremiumCloseListener;
import app.listeners.GetPremiumInventoryListener;
import app.listeners.GetPremiumPlanOneClickListener;
import app.listeners.GetPremiumPlanThreeClickListener;
import app.listeners.GetPremiumPlanTwoClickListener;
import app.listeners.GetPremiumPurchaseListener;
import app.vpn.core.Preferences;
import app.vpn.core.billing.BillingBroadcastReceiver;
import app.vpn.core.billing.BillingHelper;
import app.vpn.core.billing.Purchase;

import com.green.vpn.R;

/**
 * The premium screen: three subscription plans, their purchase, and a close view.
 */
public class GetPremiumActivity extends Activity implements BillingBroadcastReceiver.BillingBroadcastListener {
    public BillingHelper billingHelper;
    /**
     * This class never assigns it; onDestroy unregisters it only when something else has set it.
     */
    public BillingBroadcastReceiver billingReceiver;
    public GetPremiumInventoryListener inventoryListener = new GetPremiumInventoryListener(this);
    public GetPremiumPurchaseListener purchaseListener = new GetPremiumPurchaseListener(this);
    /**
     * The three plan SKUs. The tests expect the inventory to prefer prime, then monthly, then
     * yearly when several are owned.
     */
    public String primeSku = "prime";
    public String monthlySku = "monthly";
    public String yearlySku = "yearly";
    /**
     * launchPurchase sends this to the store as it is, so it must hold a plan SKU before that
     * call.
     */
    public String selectedSku;
    /**
     * Starts empty; the tests read it after inventory queries to see which owned plan was chosen.
     */
    public String currentSku = "";
    public boolean autoRenewing;
    public boolean hasSubscription;
    /**
     * Listeners reach it through getPreferences. The tests expect the bought SKU to be stored
     * under inappskuunit and its time under purchasetime.
     */
    private Preferences preferences;
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_premium);
        findViewById(R.id.close).setOnClickListener(new GetPremiumCloseListener(this));
        findViewById(R.id.plan_one).setOnClickListener(new GetPremiumPlanOneClickListener(this));
        findViewById(R.id.plan_two).setOnClickListener(new GetPremiumPlanTwoClickListener(this));
        findViewById(R.id.plan_three).setOnClickListener(new GetPremiumPlanThreeClickListener(this));
        status = findViewById(R.id.status);
        preferences = new Preferences(this);
        billingHelper = new BillingHelper(this);
        billingHelper.startSetup(new GetPremiumBillingSetupListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (billingReceiver != null) unregisterReceiver(billingReceiver);
        // The helper is disposed before being nulled, so a posted inventory query can't report to
        // this destroyed screen.
        if (billingHelper != null) billingHelper.dispose();
        billingHelper = null;
    }

    @Override
    public void receivedBroadcast() {
        try {
            // If an earlier query is still posted, this throws; the failure becomes a toast and
            // the query is not queued.
            billingHelper.queryInventoryAsync(inventoryListener);
        } catch (BillingHelper.AsyncInProgressException e) {
            showError("Error querying inventory. Another async operation in progress.");
        }
    }

    public static void updatePremiumUi(GetPremiumActivity activity) {
        // The text depends on hasSubscription alone, so call this after that flag changes.
        activity.status.setText(activity.hasSubscription ? R.string.premium_subscribed : R.string.premium_not_subscribed);
    }

    public static Preferences getPreferences(GetPremiumActivity activity) {
        return activity.preferences;
    }

    /** Buys selectedSku, with the package name as the developer payload. */
    public static void launchPurchase(GetPremiumActivity activity) {
        try {
            // The package name sent here is the payload that verifyPurchase later requires, so
            // both places must use the same value.
            activity.billingHelper.launchSubscriptionPurchaseFlow(activity.selectedSku, activity.purchaseListener,
                    activity.getPackageName());
        } catch (BillingHelper.AsyncInProgressException e) {
            activity.showError("Error launching purchase flow. Another async operation in progress.");
        }
    }

    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showAlert(String message) {
        // Same long toast as showError.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** The developer payload must be the one the app sent: its package name. */
    public boolean verifyPurchase(Purchase purchase) {
        // A missing payload reads as an empty string, which never equals a package name, so such a
        // purchase fails.
        return getPackageName().equals(purchase.getDeveloperPayload());
    }

    public void onPremiumPurchased() {
        // The tests check isFinishing after a paid purchase, so a successful flow ends here.
        finish();
    }
}
