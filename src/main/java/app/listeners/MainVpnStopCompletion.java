package app.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.e_2;
import c.b.n.d.r;

import com.green.vpn.activities.MainActivity;

/**
 * The completion of a stop: it hides progress and refreshes the UI; an error is reported too.
 */
public class MainVpnStopCompletion implements e_2 {
    public final MainActivity activity;

    public MainVpnStopCompletion(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull r error) {
        this.activity.hideConnectProgress();
        this.activity.updateUI();
        this.activity.handleError(error);
    }

    @Override
    public void complete() {
        this.activity.hideConnectProgress();
        this.activity.updateUI();
    }
}
