/*
 * Takes the SDK's answer to a VPN start and steers MainActivity. Both paths first hide the connect
 * progress. An error redraws the screen from the SDK's state and then shows the error's message as
 * a short toast. Success goes through onVpnStarted, which itself calls updateUI.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.anchorfree.sdk.CompletableCallback;
import com.anchorfree.sdk.VpnException;
import com.green.vpn.activities.MainActivity;

/**
 * On error it hides progress, refreshes the UI and reports the error; on completion it marks the
 * VPN started and starts monitoring.
 */
public class MainStartVpnCompletion implements CompletableCallback {
    public final MainActivity activity;

    public MainStartVpnCompletion(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(@NonNull VpnException error) {
        this.activity.hideConnectProgress();
        this.activity.updateUI();
        this.activity.handleError(error);
    }

    @Override
    public void complete() {
        this.activity.hideConnectProgress();
        this.activity.onVpnStarted();
        // connectionMonitor is the screen's Chronometer; UIActivity.onVpnIdle is what stops it
        // again.
        this.activity.connectionMonitor.start();
    }
}
