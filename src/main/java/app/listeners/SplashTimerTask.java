/*
 * Timer task that leaves the splash screen: it starts MainActivity and then finishes the splash
 * activity, so pressing back from the main screen does not return to it.
 */
package app.listeners;

import android.content.Intent;

import com.green.vpn.activities.MainActivity;
import com.green.vpn.activities.SplashActivity;

import java.util.TimerTask;

public class SplashTimerTask extends TimerTask {
    public final SplashActivity activity;

    public SplashTimerTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent i = new Intent(this.activity.getApplicationContext(), MainActivity.class);
        this.activity.startActivity(i);
        this.activity.finish();
    }
}
