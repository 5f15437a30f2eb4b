/*
 * Toggles the VPN from a connection check: a true result disconnects and a false one connects.
 * Failures are ignored, so nothing changes when the check fails.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.anchorfree.sdk.Callback;
import com.anchorfree.sdk.VpnException;
import com.green.vpn.activities.UIActivity;

public class UIToggleCallback implements Callback<Boolean> {

    public final UIActivity activity;

    public UIToggleCallback(final UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(@NonNull Boolean connected) {
        if (connected) {
            this.activity.disconnectFromVpn();
        } else {
            this.activity.connectToVpn();
        }
    }

    @Override
    public void failure(@NonNull VpnException error) {

    }

}
