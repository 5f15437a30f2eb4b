// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): the SDK's entry point.
// It keeps in memory whether the user is signed in, the state and the session; callbacks answer at once.
package com.anchorfree.sdk;

public class VpnSdk {
    private static final VpnSdk instance = new VpnSdk();

    boolean signedIn;
    VpnState state = VpnState.IDLE;
    Session session;
    private final Vpn vpn = new Vpn(this);

    public static VpnSdk getInstance() {
        return instance;
    }

    /** The running session, or an error when there is none. */
    public static void getSession(Callback<Session> callback) {
        if (instance.session == null) {
            callback.failure(new VpnException("No running session"));
        } else {
            callback.success(instance.session);
        }
    }

    public static void getVpnState(Callback<VpnState> callback) {
        callback.success(instance.state);
    }

    /** Signs in anonymously. */
    public void login(Callback<User> callback) {
        signedIn = true;
        callback.success(new User());
    }

    public void isLoggedIn(Callback<Boolean> callback) {
        callback.success(signedIn);
    }

    public Vpn getVpn() {
        return vpn;
    }
}
