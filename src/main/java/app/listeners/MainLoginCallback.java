package app.listeners;

import androidx.annotation.NonNull;

import c.b.f.a.f.j;
import c.b.n.a.c_2;
import c.b.n.d.r;

import com.green.vpn.activities.MainActivity;

/**
 * Login result handler: the UI refreshes on both outcomes, and errors also go to handleError.
 */
public class MainLoginCallback implements c_2<j> {
    public final MainActivity activity;

    public MainLoginCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull j result) {
        this.activity.updateUI();
    }

    @Override
    public void a(@NonNull r error) {
        this.activity.updateUI();
        this.activity.handleError(error);
    }
}
