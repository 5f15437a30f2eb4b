/*
 * Wraps one private SharedPreferences file named after the package. UIActivity, GetPremiumActivity
 * and the tests all open that same file by that name.
 */
package app.vpn.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences; each put is applied at once.
 */
public class Preferences {
    private final SharedPreferences preferences;

    public Preferences(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a getString right
        // after already sees the value.
        this.preferences.edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        this.preferences.edit().putLong(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return this.preferences.getString(key, defaultValue);
    }
}
