/*
 * Abstract base of the main screen; MainActivity supplies the five abstract VPN methods. onCreate
 * binds the views, builds a Retrofit IP lookup whose callbacks run on the main handler, and starts
 * billing setup. While the screen is resumed, refreshTask is posted to that handler. Callbacks in
 * app.listeners write connection state, country, server IP and subscription back into the public
 * fields. A connect click asks isConnected and lets UIToggleCallback act on the answer.
 */
package com.green.vpn.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.ImageAnimationListener;
import app.listeners.UIBillingSetupListener;
import app.listeners.UIBooleanCallback;
import app.listeners.UIConnectionStatusCallback;
import app.listeners.UICountryCallback;
import app.listeners.UIInventoryListener;
import app.listeners.UIMenuClickListener;
import app.listeners.UIRefreshTask;
import app.listeners.UIServerCallback;
import app.listeners.UIToggleCallback;
import app.vpn.core.Preferences;
import app.vpn.core.billing.BillingBroadcastReceiver;
import app.vpn.core.billing.BillingHelper;
import app.vpn.core.billing.Purchase;
import app.vpn.core.model.IpLookupService;

import com.anchorfree.sdk.Callback;
import com.anchorfree.sdk.VpnSdk;
import com.green.vpn.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The main screen: connection state, server country, server IP and subscription state.
 */
public abstract class UIActivity extends Activity implements BillingBroadcastReceiver.BillingBroadcastListener {
    public static final String TAG = "UIActivity";

    /**
     * UIActivity_ViewBinding fills these in onCreate; they are null before it runs.
     */
    public View lytMainBackground;
    public ImageView img_connect;
    public ImageView country_flag;
    public TextView selectedServerTextView;
    public View connectionStatusLayout;
    public View ipLayout;
    public TextView server_ip;
    public TextView uploading_speed_textview;
    public TextView downloading_speed_textview;
    public View connectProgress;
    public Chronometer connectionMonitor;
    public TextView premium;

    /**
     * The last state recorded by callbacks; nothing in this class sets it.
     */
    public boolean connected;
    /**
     * One-frame arrays for animateImages, so 0 is the only valid index for each.
     */
    public int[] connectedFrames = {R.drawable.frame_connected};
    public int[] disconnectedFrames = {R.drawable.frame_connect};
    public int[] connectingFrames = {R.drawable.frame_connecting};

    public BillingHelper billingHelper;
    public BillingBroadcastReceiver billingReceiver;
    public UIInventoryListener inventoryListener = new UIInventoryListener(this);
    /**
     * The SKUs the subscription check uses. They are the same strings as GetPremiumActivity's
     * plans, under different field names.
     */
    public String basicSku = "monthly";
    public String primeSku = "prime";
    public String chanceTenSku = "yearly";
    public String currentSku = "";
    public boolean autoRenewing;
    public boolean hasSubscription;
    /**
     * Public so listeners can store purchase data; it is the same file GetPremiumActivity writes.
     */
    public Preferences preferences;

    /**
     * A single instance, so onPause removes exactly what onResume posted.
     */
    public UIRefreshTask refreshTask = new UIRefreshTask(this);
    /**
     * Main-looper handler shared by refreshTask, the Retrofit callback executor and getHandler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IpLookupService ipLookupService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before anything that uses the view fields, including the listener set
        // on the next line.
        new UIActivity_ViewBinding(this, getWindow().getDecorView());
        findViewById(R.id.menu).setOnClickListener(new UIMenuClickListener(this));
        preferences = new Preferences(this);
        // The base URL is read only here, so a preference set later applies only at the next
        // onCreate. Retrofit requires that base URL to end in a slash.
        // callbackExecutor(handler::post) delivers responses on the main thread, so
        // UIServerCallback can update views.
        ipLookupService = new Retrofit.Builder()
                .baseUrl(preferences.getString("ip_lookup_url", getString(R.string.ip_lookup_url)))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(handler::post)
                .build()
                .create(IpLookupService.class);
        billingHelper = new BillingHelper(this);
        // Setup reports before it returns, so UIBillingSetupListener runs while onCreate is still
        // running.
        billingHelper.startSetup(new UIBillingSetupListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting instead of running defers the first refresh until after onResume returns.
        handler.post(refreshTask);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops any pending run of refreshTask, so no refresh runs while the screen is paused.
        handler.removeCallbacks(refreshTask);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (billingReceiver != null) unregisterReceiver(billingReceiver);
        // The helper is disposed before being nulled, so a posted inventory query can't report to
        // this destroyed screen.
        if (billingHelper != null) billingHelper.dispose();
        billingHelper = null;
    }

    @Override
    public void receivedBroadcast() {
        try {
            billingHelper.queryInventoryAsync(inventoryListener);
        } catch (BillingHelper.AsyncInProgressException e) {
            showError("Error querying inventory. Another async operation in progress.");
        }
    }

    public void onConnectBtnClick(View view) {
        // The click asks for the current connection state first, and UIToggleCallback acts on the
        // answer.
        isConnected(new UIToggleCallback(this));
    }

    public void onServerChooserClick(View view) {
        chooseServer();
    }

    public void premiumMenu(View view) {
        startActivity(new Intent(this, GetPremiumActivity.class));
    }

    public void updateUI() {
        // Issues two separate SDK queries: one for the status views and one for the country views.
        VpnSdk.getVpnState(new UIConnectionStatusCallback(this));
        getCurrentServer(new UICountryCallback(this));
    }

    public void refreshStatus() {
        // Lighter than updateUI: only the boolean connection state goes to UIBooleanCallback.
        isConnected(new UIBooleanCallback(this));
    }

    public void onCheckPassed() {
        // The lookup runs in the background, and UIServerCallback receives the result on the main
        // thread.
        ipLookupService.getIp().enqueue(new UIServerCallback(this));
    }

    public static void onVpnIdle(UIActivity activity) {
        // Stopping freezes the chronometer's displayed time where it is.
        activity.connectionMonitor.stop();
    }

    public static void onVpnNotConnected(UIActivity activity) {
        // AppStart waits until this default text has been replaced.
        activity.server_ip.setText(R.string.default_server_ip_text);
    }

    /** Shows frames[index] with a short fade; the end of the fade moves the chain on. */
    public static void animateImages(UIActivity activity, ImageView view, int[] frames, int index, boolean repeat) {
        // The image fades from 30% to full opacity over 300 ms. The listener gets frames, index
        // and repeat so it can choose what follows; with the one-frame arrays, index must be 0.
        view.setImageResource(frames[index]);
        Animation fade = new AlphaAnimation(0.3f, 1f);
        fade.setDuration(300);
        fade.setAnimationListener(new ImageAnimationListener(activity, frames, index, view, repeat));
        view.startAnimation(fade);
    }

    public static void updatePremiumUi(UIActivity activity) {
        // The text depends on hasSubscription alone, so call this after that flag changes.
        activity.premium.setText(activity.hasSubscription ? R.string.premium_subscribed : R.string.premium_not_subscribed);
    }

    public static Handler getHandler(UIActivity activity) {
        // Lets code outside post to the same queue that onPause clears of refreshTask.
        return activity.handler;
    }

    public void showConnectProgress() {
        connectProgress.setVisibility(View.VISIBLE);
    }

    public void hideConnectProgress() {
        // GONE, not INVISIBLE, so the progress view also gives up its layout space.
        connectProgress.setVisibility(View.GONE);
    }

    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showServerIp(String ip) {
        server_ip.setText(ip);
    }

    /** The developer payload must be the one the app sent: its package name. */
    public boolean verifyPurchase(Purchase purchase) {
        // A missing payload reads as an empty string, which never equals a package name, so such a
        // purchase fails.
        return getPackageName().equals(purchase.getDeveloperPayload());
    }

    public abstract void isConnected(Callback<Boolean> callback);

    public abstract void connectToVpn();

    public abstract void disconnectFromVpn();

    public abstract void chooseServer();

    public abstract void getCurrentServer(Callback<String> callback);
}
