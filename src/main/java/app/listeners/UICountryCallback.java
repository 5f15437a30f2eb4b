/*
 * Receives the country code for the main screen and posts a CountryFlagUpdater via runOnUiThread,
 * so the flag and name are set on the UI thread whatever thread delivers the result. Failures are
 * ignored.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.anchorfree.sdk.Callback;
import com.anchorfree.sdk.VpnException;
import com.green.vpn.activities.UIActivity;

public class UICountryCallback implements Callback<String> {

    public final UIActivity activity;

    public UICountryCallback(final UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(@NonNull String country) {

        this.activity.runOnUiThread(new CountryFlagUpdater(this, country));
    }

    @Override
    public void failure(@NonNull VpnException error) {

    }
}
