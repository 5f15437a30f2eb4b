/*
 * Implements UIActivity's abstract VPN operations with the VPN SDK, each handing an app.listeners
 * callback to it. State and server queries go through getVpnState. Connect and server choice first
 * check login with isLoggedIn, and disconnect stops the VPN with MainVpnStopCompletion. onCreate
 * logs in once per creation. The country picked in ServerActivity arrives in onActivityResult, and
 * callbacks read it and serverIp through the static accessors.
 */
package com.green.vpn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.listeners.MainConnectionCheck;
import app.listeners.MainConnectionStateCallback;
import app.listeners.MainLoginCallback;
import app.listeners.MainServerCallback;
import app.listeners.MainStartVpnCallback;
import app.listeners.MainVpnStopCompletion;

import com.anchorfree.sdk.Callback;
import com.anchorfree.sdk.VpnException;
import com.anchorfree.sdk.VpnSdk;

/**
 * The main screen on the VPN SDK: signs in at start, connects, disconnects and chooses the country.
 */
public class MainActivity extends UIActivity {
    /**
     * Empty means no country has been chosen yet; only an OK result for request code 3000 replaces
     * it.
     */
    private String selectedCountry = "";
    /**
     * Null until setServerIp runs; it is read and written only through the static accessors.
     */
    private String serverIp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VpnSdk.getInstance().login(new MainLoginCallback(this));
    }

    public static String getSelectedCountry(MainActivity activity) {
        return activity.selectedCountry;
    }

    public static void setServerIp(MainActivity activity, String serverIp) {
        activity.serverIp = serverIp;
    }

    public static String getServerIp(MainActivity activity) {
        return activity.serverIp;
    }

    @Override
    public void isConnected(Callback<Boolean> callback) {
        VpnSdk.getVpnState(new MainConnectionStateCallback(this, callback));
    }

    @Override
    public void getCurrentServer(Callback<String> callback) {
        VpnSdk.getVpnState(new MainConnectionCheck(this, callback));
    }

    @Override
    public void connectToVpn() {
        VpnSdk.getInstance().isLoggedIn(new MainStartVpnCallback(this));
    }

    @Override
    public void chooseServer() {
        VpnSdk.getInstance().isLoggedIn(new MainServerCallback(this));
    }

    @Override
    public void disconnectFromVpn() {
        // Progress is shown before the stop, and MainVpnStopCompletion hides it on both success
        // and error.
        showConnectProgress();
        VpnSdk.getInstance().getVpn().stop("m_ui", new MainVpnStopCompletion(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 must match the request code ServerActivity is started with. Cancelled or other
        // results leave the country unchanged.
        if (requestCode == 3000 && resultCode == RESULT_OK) {
            selectedCountry = data.getStringExtra(ServerActivity.EXTRA_COUNTRY);
            updateUI();
        }
    }

    public void onVpnStarted() {
        updateUI();
    }

    public void handleError(VpnException error) {
        showMessage(error.getMessage());
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
