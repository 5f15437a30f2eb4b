// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): a running session.
package c.b.j;

import c.b.f.a.f.d;

public class Gd {
    private final d credentials;

    Gd(d credentials) {
        this.credentials = credentials;
    }

    /** The session's credentials. */
    public d e() {
        return credentials;
    }
}
