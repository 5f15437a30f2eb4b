/*
 * Refreshes the main activity's UI after a login attempt, whether it worked or not.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.anchorfree.sdk.Callback;
import com.anchorfree.sdk.User;
import com.anchorfree.sdk.VpnException;
import com.green.vpn.activities.MainActivity;

public class MainLoginCallback implements Callback<User> {
    public final MainActivity activity;

    public MainLoginCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(@NonNull User result) {
        this.activity.updateUI();
    }

    @Override
    public void failure(@NonNull VpnException error) {
        // On failure the UI is refreshed first, then the error is handed to handleError.
        this.activity.updateUI();
        this.activity.handleError(error);
    }
}
