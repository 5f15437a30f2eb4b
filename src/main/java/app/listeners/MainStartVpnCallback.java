package app.listeners;

import androidx.annotation.NonNull;

import c.b.j.Nd;
import c.b.n.a.c_2;
import c.b.n.d.r;

import com.anchorfree.sdk.SessionConfig;
import com.green.vpn.activities.MainActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Starts a VPN session once login is confirmed; a false result or an error does nothing.
 */
public class MainStartVpnCallback implements c_2<Boolean> {
    public final MainActivity activity;

    public MainStartVpnCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull Boolean loggedIn) {
        if (loggedIn) {
            // Transports are offered in this order.
            List<String> transports = new ArrayList<>();
            transports.add("hydra");
            transports.add("openvpn_tcp");
            transports.add("openvpn_udp");
            this.activity.showConnectProgress();
            // Wildcard domain patterns passed as the session's bypass list.
            List<String> bypassDomains = new LinkedList<>();
            bypassDomains.add("*facebook.com");
            bypassDomains.add("*wtfismyip.com");

            Nd.b().d().a(new SessionConfig.a_2()
                    .b("m_ui")
                    .c(transports)
                    .e(MainActivity.getSelectedCountry(this.activity))
                    .d("hydra")
                    .a(c.b.j.j.b_2.b_3.b().a(bypassDomains))
                    .a(), new MainVpnErrorObserver(this.activity));
        }
    }

    @Override
    public void a(@NonNull r error) {
    }
}
