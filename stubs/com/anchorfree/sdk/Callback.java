// Stand-in for the VPN SDK (sign-in, VPN servers and the VPN device are not rebuilt): a result callback.
package com.anchorfree.sdk;

public interface Callback<T> {
    void success(T value);

    void failure(VpnException error);
}
