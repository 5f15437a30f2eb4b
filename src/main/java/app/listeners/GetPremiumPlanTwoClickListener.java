/*
 * Starts buying the monthly SKU on click, storing monthlySku as selectedSku before launchPurchase.
 * Devices where billing reports no subscription support get an error message instead and no
 * purchase starts.
 */
package app.listeners;

import android.view.View;

import com.green.vpn.activities.GetPremiumActivity;

public class GetPremiumPlanTwoClickListener implements View.OnClickListener {
    public final GetPremiumActivity activity;

    public GetPremiumPlanTwoClickListener(GetPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(!this.activity.billingHelper.subscriptionsSupported()){
            this.activity.showError("Subscriptions not supported on your device yet. Sorry!");
            return;
        }
        this.activity.selectedSku = this.activity.monthlySku;
        GetPremiumActivity.launchPurchase(this.activity);
    }
}
