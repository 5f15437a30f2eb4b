package app.listeners;

import androidx.annotation.NonNull;

import c.b.j.Nd;
import c.b.n.a.c_2;
import c.b.n.d.r;
import c.b.n.n.db;

import com.green.vpn.activities.MainActivity;

/**
 * Resolves a country for callback: from the live session when CONNECTED, otherwise the selected
 * country. Errors are forwarded.
 */
public class MainConnectionCheck implements c_2<db> {
    public final MainActivity activity;
    public final c_2 callback;

    public MainConnectionCheck(MainActivity activity, c_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void a(@NonNull db vpnState) {
        if (vpnState == db.CONNECTED) {
            Nd.b(new MainProfileCallback(this));
        } else {
            this.callback.a(MainActivity.getSelectedCountry(this.activity));
        }
    }

    @Override
    public void a(@NonNull r error) {
        this.callback.a(error);
    }
}
