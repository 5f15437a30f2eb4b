package app.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.c_2;
import c.b.n.d.r;
import c.b.n.n.db;

import com.green.vpn.activities.MainActivity;

/**
 * Turns the state into a boolean for callback: true only for CONNECTED. An error reports false.
 */
public class MainConnectionStateCallback implements c_2<db> {
    public final MainActivity activity;
    public final c_2 callback;

    public MainConnectionStateCallback(MainActivity activity, c_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void a(@NonNull db state) {
        this.callback.a(state == db.CONNECTED);
    }

    @Override
    public void a(@NonNull r error) {
        this.callback.a(false);
    }
}
