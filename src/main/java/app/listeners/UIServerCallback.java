/*
 * Shows the IP address returned by a Retrofit lookup in the activity's server_ip view, falling
 * back to the default server text.
 */
package app.listeners;

import android.util.Log;

import app.vpn.core.model.IpResponse;

import com.green.vpn.R;
import com.green.vpn.activities.UIActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UIServerCallback implements Callback<IpResponse> {
    public final UIActivity activity;

    public UIServerCallback(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<IpResponse> call, Response<IpResponse> response) {

        // A response without a body, as Retrofit gives for an error status, shows the default text
        // instead.
        if( response.body()!=null) {
            Log.e(UIActivity.TAG, "onResponse: " + response.body().getIp());
            this.activity.server_ip.setText(response.body().getIp());
        } else {
            this.activity.server_ip.setText(R.string.default_server_ip_text);
        }
    }

    @Override
    public void onFailure(Call<IpResponse> call, Throwable t) {
        // Network or parsing failures also put the default text in place.
        this.activity.server_ip.setText(R.string.default_server_ip_text);
    }

}
