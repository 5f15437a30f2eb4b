/*
 * Closes the premium screen: a click on the view this is attached to finishes the activity.
 */
package app.listeners;

import android.view.View;

import com.green.vpn.activities.GetPremiumActivity;

public class GetPremiumCloseListener implements View.OnClickListener {

    public final GetPremiumActivity activity;

    public GetPremiumCloseListener(GetPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
