package com.green.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.listeners.ImageAnimationListener;
import app.listeners.MainServerCallback;
import app.listeners.MainStartVpnCompletion;
import app.vpn.core.Preferences;

import com.anchorfree.sdk.Callback;
import com.anchorfree.sdk.CompletableCallback;
import com.anchorfree.sdk.ServerCountry;
import com.anchorfree.sdk.Session;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.VpnException;
import com.anchorfree.sdk.VpnSdk;
import com.green.vpn.activities.GetPremiumActivity;
import com.green.vpn.activities.MainActivity;
import com.green.vpn.activities.MenuActivity;
import com.green.vpn.activities.ServerActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.IpLookupServer;
import standin.StoreBilling;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void startIdle() {
        StoreBilling.setPaid(false);
        main = Robolectric.setupActivity(MainActivity.class);
        // Starts every test disconnected, whatever session an earlier test left in the SDK's
        // shared instance.
        main.disconnectFromVpn();
        idle();
    }

    /**
     * The main looper is paused under Robolectric, so posted tasks run only when a test idles it;
     * idle() runs what is due without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Compares drawables by the resource id Robolectric recorded when each was inflated, for
     * example R.drawable.bg_connected.
     */
    private static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static Session session() {
        final Session[] session = new Session[1];
        VpnSdk.getSession(new Callback<Session>() {
            public void success(Session value) {
                session[0] = value;
            }

            public void failure(VpnException error) {
            }
        });
        return session[0];
    }

    @Test
    public void showsIdleThenTheRefreshShowsConnected() {
        assertEquals(R.drawable.bg_splash, resourceOf(main.lytMainBackground.getBackground()));
        assertEquals(View.VISIBLE, main.ipLayout.getVisibility());
        assertEquals(main.getString(R.string.default_server_ip_text), main.server_ip.getText().toString());
        // Starts the VPN through the SDK, not the UI, with empty callbacks; only the activity's
        // own status refresh can move the screen to connected.
        VpnSdk.getInstance().getVpn().start(new SessionConfig.Builder().withCountry("US").build(), new CompletableCallback() {
            public void complete() {
            }

            public void error(VpnException error) {
            }
        });
        // Moves the looper clock 10 seconds, running every delayed task that falls due, so any
        // periodic refresh within that window sees CONNECTED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(R.drawable.bg_connected, resourceOf(main.lytMainBackground.getBackground()));
        assertEquals(R.drawable.frame_connected, resourceOf(main.img_connect.getDrawable()));
    }

    /**
     * Index 2 is the last of three frames, so both listeners reach the end of the list. With false
     * the image keeps R.drawable.fr; with true it wraps to frames[0], R.drawable.us.
     */
    @Test
    public void theLastFramesEndStopsOrStartsOver() {
        int[] frames = {R.drawable.us, R.drawable.de, R.drawable.gb};
        main.img_connect.setImageResource(R.drawable.fr);
        new ImageAnimationListener(main, frames, 2, main.img_connect, false).onAnimationEnd(null);
        assertEquals(R.drawable.fr, resourceOf(main.img_connect.getDrawable()));
        new ImageAnimationListener(main, frames, 2, main.img_connect, true).onAnimationEnd(null);
        assertEquals(R.drawable.us, resourceOf(main.img_connect.getDrawable()));
    }

    @Test
    public void theServerChooserReturnsTheCountryAndTheConnectButtonToggles() {
        main.findViewById(R.id.server_chooser).performClick();
        // The chooser must be started for a result with request code 3000, and main checks that
        // code when the result comes back.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(3000, request.requestCode);
        assertEquals(ServerActivity.class.getName(), request.intent.getComponent().getClassName());
        ServerActivity servers = Robolectric.buildActivity(ServerActivity.class, request.intent).setup().get();
        ((ListView) ((ViewGroup) servers.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 1, 1);
        // Hands the list screen's result intent to main as if the chooser had finished with
        // RESULT_OK; the item clicked at position 1 maps to Germany and R.drawable.de.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(servers).getResultIntent());
        idle();
        assertEquals(R.drawable.de, resourceOf(main.country_flag.getDrawable()));
        assertEquals("Germany", main.selectedServerTextView.getText().toString());

        main.img_connect.performClick();
        assertEquals("DE", ServerCountry.of(session().getCredentials()));
        assertEquals(R.drawable.bg_connected, resourceOf(main.lytMainBackground.getBackground()));
        // Runs the work the connect click posted before the same button is clicked again to
        // disconnect.
        idle();
        main.img_connect.performClick();
        assertNull(session());
        assertEquals(R.drawable.bg_splash, resourceOf(main.lytMainBackground.getBackground()));

        // A success(false) from the server callback shows the sign-in toast.
        new MainServerCallback(main).success(false);
        assertEquals("Login please", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anSdkErrorHidesTheProgressAndIsShown() {
        main.showConnectProgress();
        new MainStartVpnCompletion(main).error(new VpnException("No route"));
        assertEquals(View.GONE, main.connectProgress.getVisibility());
        assertEquals("No route", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clears the field so an empty text means no answer has arrived yet. The answer comes over a
     * real socket, so the loop sleeps in real time, up to 100 × 50 ms = 5 s, and idles after each
     * sleep to run results posted to the main thread. When time runs out it returns whatever text
     * is shown, which may still be empty.
     */
    private static String lookUp(MainActivity activity) throws InterruptedException {
        activity.server_ip.setText("");
        activity.refreshStatus();
        for (int i = 0; i < 100 && activity.server_ip.length() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        return activity.server_ip.getText().toString();
    }

    @Test
    public void theIpLookupShowsTheAnsweredAddressOrTheDefault() throws Exception {
        IpLookupServer server = new IpLookupServer();
        // Points the lookup at the local server, whose port was picked free by binding port 0.
        new Preferences(main).putString("ip_lookup_url", server.url());
        main.connectToVpn();
        // A fresh activity is built for each lookup. The local server echoes the caller's address,
        // 127.0.0.1.
        assertEquals("127.0.0.1", lookUp(Robolectric.setupActivity(MainActivity.class)));
        server.stop();
        // With the server stopped the connection fails, and the default IP text is expected.
        assertEquals(main.getString(R.string.default_server_ip_text), lookUp(Robolectric.setupActivity(MainActivity.class)));
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Answers 500 with length -1, which sends no body, so a reachable server that fails must
        // also give the default text.
        failing.createContext("/", exchange -> exchange.sendResponseHeaders(500, -1));
        failing.start();
        new Preferences(main).putString("ip_lookup_url", "http://127.0.0.1:" + failing.getAddress().getPort() + "/");
        assertEquals(main.getString(R.string.default_server_ip_text), lookUp(Robolectric.setupActivity(MainActivity.class)));
        failing.stop(0);
    }

    @Test
    public void theMenuShowsTheVersion() {
        main.findViewById(R.id.menu).performClick();
        Intent menu = shadowOf(main).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
        MenuActivity screen = Robolectric.buildActivity(MenuActivity.class, menu).setup().get();
        assertEquals("3.0", ((TextView) screen.findViewById(R.id.version)).getText().toString());
    }

    /**
     * The second broadcast comes while the first inventory query is still running, so its toast
     * reports the operation in progress. After idling, the unpaid store owns nothing and the
     * screen shows not subscribed.
     */
    @Test
    public void aPurchaseBroadcastShowsSubscribed() {
        main.receivedBroadcast();
        main.receivedBroadcast();
        assertEquals("Error querying inventory. Another async operation in progress.", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(main.getString(R.string.premium_not_subscribed), main.premium.getText().toString());

        // With the store paid, buy() records a JSON purchase and broadcasts PURCHASES_UPDATED;
        // idling delivers it, and plan_two is expected to store "monthly" as the unit.
        StoreBilling.setPaid(true);
        main.premium.performClick();
        GetPremiumActivity premium = Robolectric.buildActivity(GetPremiumActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        premium.findViewById(R.id.plan_two).performClick();
        idle();
        assertEquals(main.getString(R.string.premium_subscribed), main.premium.getText().toString());
        assertEquals("monthly", main.preferences.getString("inappskuunit", null));
    }
}
