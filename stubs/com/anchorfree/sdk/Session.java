// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): a running session.
package com.anchorfree.sdk;

public class Session {
    private final Credentials credentials;

    Session(Credentials credentials) {
        this.credentials = credentials;
    }

    public Credentials getCredentials() {
        return credentials;
    }
}
