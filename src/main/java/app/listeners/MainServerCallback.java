/*
 * Opens the server picker once the caller confirms login. A true result starts ServerActivity for
 * a result under request code 3000; a false one shows a prompt to log in.
 */
package app.listeners;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.anchorfree.sdk.Callback;
import com.anchorfree.sdk.VpnException;
import com.green.vpn.activities.MainActivity;
import com.green.vpn.activities.ServerActivity;

public class MainServerCallback implements Callback<Boolean> {
    public final MainActivity activity;

    public MainServerCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(@NonNull Boolean loggedIn) {
        if (loggedIn) {
            activity.startActivityForResult(new Intent(activity, ServerActivity.class), 3000);
        } else {
            activity.showMessage("Login please");
        }
    }

    @Override
    public void failure(@NonNull VpnException error) {
    }
}
