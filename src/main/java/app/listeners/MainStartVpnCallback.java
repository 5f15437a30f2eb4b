/*
 * Starts the VPN once login is confirmed. It builds a session config with three allowed transports
 * and hydra as the chosen one, the activity's selected country, and a rule that sends traffic for
 * two domain patterns outside the tunnel, then passes the start result to MainStartVpnCompletion.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.anchorfree.sdk.Callback;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.TrafficRule;
import com.anchorfree.sdk.VpnException;
import com.anchorfree.sdk.VpnSdk;
import com.green.vpn.activities.MainActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MainStartVpnCallback implements Callback<Boolean> {
    public final MainActivity activity;

    public MainStartVpnCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(@NonNull Boolean loggedIn) {
        // A false result does nothing: no progress appears and no session starts.
        if (loggedIn) {
            List<String> transports = new ArrayList<>();
            transports.add("hydra");
            transports.add("openvpn_tcp");
            transports.add("openvpn_udp");
            // Progress appears before the start is requested, so the user sees feedback until the
            // completion runs.
            this.activity.showConnectProgress();
            List<String> bypassDomains = new LinkedList<>();
            bypassDomains.add("*facebook.com");
            bypassDomains.add("*wtfismyip.com");

            VpnSdk.getInstance().getVpn().start(new SessionConfig.Builder()
                    .withReason("m_ui")
                    .withTransports(transports)
                    .withCountry(MainActivity.getSelectedCountry(this.activity))
                    .withTransport("hydra")
                    .addRule(TrafficRule.Builder.bypass().fromDomains(bypassDomains))
                    .build(), new MainStartVpnCompletion(this.activity));
        }
    }

    @Override
    public void failure(@NonNull VpnException error) {
    }
}
