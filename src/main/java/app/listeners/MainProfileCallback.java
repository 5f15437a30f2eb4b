/*
 * Completes MainConnectionCheck's lookup from the live session: it stores and shows the first
 * server's address, then reports the country derived from the session credentials to the check's
 * callback.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.anchorfree.sdk.Callback;
import com.anchorfree.sdk.ServerCountry;
import com.anchorfree.sdk.Session;
import com.anchorfree.sdk.VpnException;
import com.green.vpn.activities.MainActivity;

public class MainProfileCallback implements Callback<Session> {
    public final MainConnectionCheck owner;

    public MainProfileCallback(MainConnectionCheck owner) {
        this.owner = owner;
    }

    @Override
    public void success(@NonNull Session session) {
        // Expects at least one server in the credentials; an empty list makes get(0) throw.
        MainActivity.setServerIp(this.owner.activity, session.getCredentials().getServers().get(0).getAddress());
        this.owner.activity.showServerIp(MainActivity.getServerIp(this.owner.activity));
        this.owner.callback.success(ServerCountry.of(session.getCredentials()));
    }

    @Override
    public void failure(@NonNull VpnException error) {
        // If the session can't be fetched, the selected country is reported as a success instead.
        this.owner.callback.success(MainActivity.getSelectedCountry(this.owner.activity));
    }
}
