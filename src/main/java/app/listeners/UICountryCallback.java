package app.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.c_2;
import c.b.n.d.r;

import com.green.vpn.activities.UIActivity;

public class UICountryCallback implements c_2<String> {

    public final UIActivity activity;

    public UICountryCallback(final UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull String country) {

        // View updates are posted to the UI thread because the result may arrive on another
        // thread.
        this.activity.runOnUiThread(new CountryFlagUpdater(this, country));
    }

    @Override
    public void a(@NonNull r error) {

    }
}
