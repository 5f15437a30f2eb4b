/*
 * Opens MenuActivity from the UI activity when the view this is attached to is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.green.vpn.activities.MenuActivity;
import com.green.vpn.activities.UIActivity;

public class UIMenuClickListener implements View.OnClickListener {
    public final UIActivity activity;

    public UIMenuClickListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(activity ,MenuActivity.class));
    }
}
