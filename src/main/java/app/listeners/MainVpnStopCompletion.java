/*
 * MainActivity.disconnectFromVpn uses this as its stop callback. It keeps the start's error path,
 * but success skips onVpnStarted and the chronometer.
 */
package app.listeners;

import com.green.vpn.activities.MainActivity;

/**
 * The completion of a stop: it hides progress and refreshes the UI; an error is handled as
 * MainStartVpnCompletion does.
 */
public class MainVpnStopCompletion extends MainStartVpnCompletion {

    public MainVpnStopCompletion(MainActivity activity) {
        super(activity);
    }

    @Override
    public void complete() {
        this.activity.hideConnectProgress();
        this.activity.updateUI();
    }
}
