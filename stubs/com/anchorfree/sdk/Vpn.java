// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): starts and stops the VPN.
// A started session has the config's country and one server, this machine's loopback address.
package com.anchorfree.sdk;

import java.net.InetAddress;
import java.util.Collections;

public class Vpn {
    private final VpnSdk sdk;

    Vpn(VpnSdk sdk) {
        this.sdk = sdk;
    }

    public void start(SessionConfig config, CompletableCallback completion) {
        if (!sdk.signedIn) {
            completion.error(new VpnException("Not signed in"));
            return;
        }
        Server server = new Server(InetAddress.getLoopbackAddress().getHostAddress());
        sdk.session = new Session(new Credentials(config.country, Collections.singletonList(server)));
        sdk.state = VpnState.CONNECTED;
        completion.complete();
    }

    public void stop(String reason, CompletableCallback completion) {
        sdk.session = null;
        sdk.state = VpnState.IDLE;
        completion.complete();
    }
}
