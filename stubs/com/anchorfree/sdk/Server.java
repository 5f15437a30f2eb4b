// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): a VPN server.
package com.anchorfree.sdk;

public class Server {
    private final String address;

    public Server(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
