/*
 * Passes every broadcast it receives to its single listener. GetPremiumActivity and UIActivity
 * implement that listener by starting an inventory query.
 */
package app.vpn.core.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells its listener of com.android.vending.billing.PURCHASES_UPDATED, so that it queries the
 * inventory again.
 */
public class BillingBroadcastReceiver extends BroadcastReceiver {
    public interface BillingBroadcastListener {
        void receivedBroadcast();
    }

    private final BillingBroadcastListener listener;

    public BillingBroadcastReceiver(BillingBroadcastListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is never inspected, so any action this receiver gets delivered triggers the
        // listener.
        listener.receivedBroadcast();
    }
}
