package app.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.c_2;
import c.b.n.d.r;

import com.green.vpn.activities.UIActivity;

/**
 * Toggles the VPN from the current connected state: true disconnects, false connects. Errors are
 * ignored.
 */
public class UIToggleCallback implements c_2<Boolean> {

    public final UIActivity activity;

    public UIToggleCallback(final UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull Boolean connected) {
        if (connected) {
            this.activity.disconnectFromVpn();
        } else {
            this.activity.connectToVpn();
        }
    }

    @Override
    public void a(@NonNull r error) {

    }

}
