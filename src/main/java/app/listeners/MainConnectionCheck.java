/*
 * Decides which country to report for the main screen from the VPN state. When connected it
 * fetches the current session and lets MainProfileCallback answer from the session's credentials;
 * otherwise it reports the activity's selected country. An error from the state query goes to the
 * wrapped callback's failure.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.anchorfree.sdk.Callback;
import com.anchorfree.sdk.VpnException;
import com.anchorfree.sdk.VpnSdk;
import com.anchorfree.sdk.VpnState;
import com.green.vpn.activities.MainActivity;

public class MainConnectionCheck implements Callback<VpnState> {
    public final MainActivity activity;
    public final Callback callback;

    public MainConnectionCheck(MainActivity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void success(@NonNull VpnState vpnState) {
        if (vpnState == VpnState.CONNECTED) {
            VpnSdk.getSession(new MainProfileCallback(this));
        } else {
            this.callback.success(MainActivity.getSelectedCountry(this.activity));
        }
    }

    @Override
    public void failure(@NonNull VpnException error) {
        this.callback.failure(error);
    }
}
