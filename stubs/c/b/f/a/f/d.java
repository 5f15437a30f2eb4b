// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): a session's credentials.
package c.b.f.a.f;

import java.util.List;

public class d {
    public final String country;
    private final List<g> servers;

    public d(String country, List<g> servers) {
        this.country = country;
        this.servers = servers;
    }

    /** The servers. */
    public List<g> n() {
        return servers;
    }
}
