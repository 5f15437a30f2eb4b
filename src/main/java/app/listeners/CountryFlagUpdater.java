/*
 * Shows a country's flag drawable and display name on the owning activity; UICountryCallback posts
 * it to the UI thread, where these view updates must run.
 */
package app.listeners;

import android.content.res.Resources;

import java.util.Locale;

public class CountryFlagUpdater implements Runnable {
    public final UICountryCallback owner;
    public final String countryCode;

    public CountryFlagUpdater(UICountryCallback owner, String countryCode) {
        this.owner = owner;
        this.countryCode = countryCode;
    }

    @Override
    public void run() {
        // An empty code leaves the current flag and text as they are.
        if (!countryCode.equals("")) {
            Locale loc = new Locale("", countryCode);


            Resources resources = this.owner.activity.getResources();
            // For "DE" this looks up "drawable/de"; getIdentifier yields 0 when no such drawable
            // exists.
            int resourceId = resources.getIdentifier("drawable/" + countryCode.toLowerCase(Locale.ROOT), null, this.owner.activity.getPackageName());

            this.owner.activity.country_flag.setImageResource(resourceId);
            this.owner.activity.selectedServerTextView.setText(loc.getDisplayCountry());
        }
    }
}
