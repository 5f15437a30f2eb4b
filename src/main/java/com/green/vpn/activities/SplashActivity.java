/*
 * Checks the active network once, at creation. If there is none, or it isn't connected, an alert
 * shows whose OK button goes to SplashDialogListener. Otherwise a Timer runs SplashTimerTask once
 * after 2000 ms, on the Timer's own thread, not the main thread.
 */
package com.green.vpn.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import app.listeners.SplashDialogListener;
import app.listeners.SplashTimerTask;

import com.green.vpn.R;

import java.util.Timer;

/**
 * The launcher: opens the main screen after 2 s, or says that there is no network.
 */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // getActiveNetworkInfo returns null when no network is active, which is why the null case
        // is checked first.
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            new AlertDialog.Builder(this)
                    .setMessage("No internet connection")
                    .setPositiveButton(android.R.string.ok, new SplashDialogListener(this))
                    .show();
        } else {
            new Timer().schedule(new SplashTimerTask(this), 2000);
        }
    }
}
