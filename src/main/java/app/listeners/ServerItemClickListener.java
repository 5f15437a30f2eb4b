/*
 * Handles a tap in ServerActivity's list. The adapter's names were built from countries in the
 * same order, so position picks the matching code. That code goes back under EXTRA_COUNTRY, and
 * MainActivity.onActivityResult reads it.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.green.vpn.activities.ServerActivity;

/**
 * Returns the tapped country's code to the caller and finishes the list.
 */
public class ServerItemClickListener implements AdapterView.OnItemClickListener {
    public final ServerActivity activity;

    public ServerItemClickListener(ServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.setResult(Activity.RESULT_OK,
                new Intent().putExtra(ServerActivity.EXTRA_COUNTRY, this.activity.countries[position]));
        this.activity.finish();
    }
}
