/*
 * Periodic refresh: updates the UI and status, then reposts the activity's refreshTask on its
 * handler after 10000 ms, that is 10 seconds.
 */
package app.listeners;

import com.green.vpn.activities.UIActivity;

public class UIRefreshTask implements Runnable {
    public final UIActivity activity;

    public UIRefreshTask(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        this.activity.updateUI();
        this.activity.refreshStatus();
        UIActivity.getHandler(this.activity).postDelayed(this.activity.refreshTask, 10000);
    }

}
