// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): its exception.
package com.anchorfree.sdk;

public class VpnException extends Exception {
    public VpnException(String message) {
        super(message);
    }
}
