/*
 * Calls the activity's onCheckPassed only when the boolean result is true; a false result and any
 * failure are ignored.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.anchorfree.sdk.Callback;
import com.anchorfree.sdk.VpnException;
import com.green.vpn.activities.UIActivity;

public class UIBooleanCallback implements Callback<Boolean> {

    public final UIActivity activity;

    public UIBooleanCallback(final UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(@NonNull Boolean connected) {
        if(connected) {
            this.activity.onCheckPassed();
        }
    }

    @Override
    public void failure(@NonNull VpnException error) {

    }

}
