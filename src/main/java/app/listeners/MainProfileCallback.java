package app.listeners;

import androidx.annotation.NonNull;

import c.b.j.Gd;
import c.b.n.a.c_2;
import c.b.n.d.r;

import com.green.vpn.activities.MainActivity;

public class MainProfileCallback implements c_2<Gd> {
    public final MainConnectionCheck owner;

    public MainProfileCallback(MainConnectionCheck owner) {
        this.owner = owner;
    }

    @Override
    public void a(@NonNull Gd session) {
        // The first entry of the session's list supplies the server IP that is stored and shown.
        MainActivity.setServerIp(this.owner.activity, ((c.b.f.a.f.g) session.e().n().get(0)).a());
        this.owner.activity.showServerIp(MainActivity.getServerIp(this.owner.activity));
        this.owner.callback.a(c.b.n.b.a_2.b(session.e()));
    }

    @Override
    public void a(@NonNull r error) {
        // On error it falls back to the selected country, the same answer given when not
        // connected.
        this.owner.callback.a(MainActivity.getSelectedCountry(this.owner.activity));
    }
}
