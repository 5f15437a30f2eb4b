/*
 * Dialog button handler for the splash screen: whichever button is pressed, it cancels the dialog
 * and then runs the activity's back-press behavior.
 */
package app.listeners;

import android.content.DialogInterface;

import com.green.vpn.activities.SplashActivity;

public class SplashDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.activity.onBackPressed();
    }
}
