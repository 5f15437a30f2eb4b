/*
 * Drives the app under Robolectric with a local IpLookupServer as the lookup host. The server's
 * URL goes into preferences, the launcher activity is built, and the test polls until that
 * activity starts another, which it builds as a UIActivity. It prints the screen, clicks connect,
 * runs refreshTask once and pumps the main looper until the IP text changes. Then it prints again
 * and stops the server.
 */
package com.green.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.vpn.core.Preferences;

import com.green.vpn.activities.UIActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.IpLookupServer;

/**
 * The start of the app, not a test: `mvn -q test -Dtest=AppStart`. Launches the manifest's launcher
 * activity, waits out the splash, starts the screen it opens and prints it, idle and then connected.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        IpLookupServer server = new IpLookupServer();
        Application app = RuntimeEnvironment.getApplication();
        // Must happen before the UIActivity is built, because its onCreate reads ip_lookup_url
        // only once.
        new Preferences(app).putString("ip_lookup_url", server.url());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Intent next;
        // Polls every 100 ms while the splash's Timer thread counts its 2000 ms. With no network
        // the splash starts nothing, and the loop keeps waiting.
        while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
            Thread.sleep(100);
        }
        UIActivity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(UIActivity.class), next).setup().get();
        print(main);
        main.img_connect.performClick();
        main.refreshTask.run();
        // Up to 50 rounds of 100 ms, about 5 s in total. Each idle runs posted main-looper work,
        // such as the Retrofit callback that sets server_ip.
        for (int i = 0; i < 50 && main.server_ip.getText().toString().equals(main.getString(R.string.default_server_ip_text)); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(main);
        server.stop();
    }

    private static void print(UIActivity main) {
        // connected takes precedence; otherwise a visible connectionStatusLayout is reported as
        // connecting.
        System.out.println(main.getClass().getSimpleName() + ": "
                + (main.connected ? "connected" : main.connectionStatusLayout.getVisibility() == View.VISIBLE ? "connecting" : "not connected")
                + ", country: '" + main.selectedServerTextView.getText()
                + "', server IP: " + main.server_ip.getText()
                + ", premium: " + main.premium.getText());
    }
}
