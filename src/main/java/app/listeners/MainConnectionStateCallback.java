/*
 * Turns a VPN state query into a yes/no answer for the wrapped callback, true only for CONNECTED.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.anchorfree.sdk.Callback;
import com.anchorfree.sdk.VpnException;
import com.anchorfree.sdk.VpnState;
import com.green.vpn.activities.MainActivity;

public class MainConnectionStateCallback implements Callback<VpnState> {
    public final MainActivity activity;
    public final Callback callback;

    public MainConnectionStateCallback(MainActivity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void success(@NonNull VpnState state) {
        this.callback.success(state == VpnState.CONNECTED);
    }

    @Override
    public void failure(@NonNull VpnException error) {
        // A failed query is passed on through success as false, so this class never calls the
        // wrapped failure.
        this.callback.success(false);
    }
}
