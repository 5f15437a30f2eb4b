// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): the VPN state.
package com.anchorfree.sdk;

public enum VpnState {
    IDLE, CONNECTING_VPN, CONNECTING_PERMISSIONS, CONNECTING_CREDENTIALS, CONNECTED, PAUSED
}
