// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): starts and stops the VPN.
// A started session has the config's country and one server, this machine's loopback address.
package c.b.j;

import c.b.f.a.f.d;
import c.b.f.a.f.g;
import c.b.n.a.e_2;
import c.b.n.d.r;
import c.b.n.n.db;

import com.anchorfree.sdk.SessionConfig;

import java.net.InetAddress;
import java.util.Collections;

public class Vd {
    private final Nd sdk;

    Vd(Nd sdk) {
        this.sdk = sdk;
    }

    /** Starts a session for the config. */
    public void a(SessionConfig config, e_2 completion) {
        if (!sdk.signedIn) {
            completion.a(new r("Not signed in"));
            return;
        }
        g server = new g(InetAddress.getLoopbackAddress().getHostAddress());
        sdk.session = new Gd(new d(config.country, Collections.singletonList(server)));
        sdk.state = db.CONNECTED;
        completion.complete();
    }

    /** Stops the session. */
    public void a(String reason, e_2 completion) {
        sdk.session = null;
        sdk.state = db.IDLE;
        completion.complete();
    }
}
