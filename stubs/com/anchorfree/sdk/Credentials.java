// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): a session's credentials.
package com.anchorfree.sdk;

import java.util.List;

public class Credentials {
    public final String country;
    private final List<Server> servers;

    public Credentials(String country, List<Server> servers) {
        this.country = country;
        this.servers = servers;
    }

    public List<Server> getServers() {
        return servers;
    }
}
