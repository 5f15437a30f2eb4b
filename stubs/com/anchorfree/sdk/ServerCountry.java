// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): reads credentials.
package com.anchorfree.sdk;

public class ServerCountry {
    /** The credentials' country. */
    public static String of(Credentials credentials) {
        return credentials.country;
    }
}
