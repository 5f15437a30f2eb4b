package app.listeners;

import android.util.Log;

import app.vpn.core.model.IpResponse;

import com.green.vpn.R;
import com.green.vpn.activities.UIActivity;

import h.K;
import h.b_2;
import h.d_2;

/**
 * Shows the server IP from the lookup response, or the default text resource when the request
 * fails.
 */
public class UIServerCallback implements d_2<IpResponse> {
    public final UIActivity activity;

    public UIServerCallback(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<IpResponse> call, K<IpResponse> response) {

        Log.e(UIActivity.TAG, "onResponse: " + response.a().getIp());
        if( response!=null) {
            this.activity.server_ip.setText(response.a().getIp());
        } else {
            this.activity.server_ip.setText(R.string.default_server_ip_text);
        }
    }

    @Override
    public void a(b_2<IpResponse> call, Throwable t) {
        this.activity.server_ip.setText(R.string.default_server_ip_text);
    }

}
