// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): a completion callback.
package com.anchorfree.sdk;

public interface CompletableCallback {
    void complete();

    void error(VpnException error);
}
