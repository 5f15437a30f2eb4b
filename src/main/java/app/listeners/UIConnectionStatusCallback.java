/*
 * Maps each VPN state reported by the SDK onto the main screen: background drawable, connect image
 * animation, which of the status and IP layouts is visible, and the progress indicator. The
 * activity's connected flag remembers the last settled state, so the connect and disconnect
 * animations play once per change rather than on each repeated report of the same state.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.anchorfree.sdk.Callback;
import com.anchorfree.sdk.VpnException;
import com.anchorfree.sdk.VpnState;
import com.green.vpn.R;
import com.green.vpn.activities.UIActivity;

public class UIConnectionStatusCallback implements Callback<VpnState> {

    public final UIActivity activity;

    public UIConnectionStatusCallback(final UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(@NonNull VpnState state) {
        switch (state) {
            case IDLE:
                Log.e(UIActivity.TAG, "success: IDLE");
                this.activity.lytMainBackground
                        .setBackground(null);
                this.activity.lytMainBackground
                        .setBackgroundResource(R.drawable.bg_splash);

                this.activity.connectionStatusLayout.setVisibility(View.INVISIBLE);
                this.activity.ipLayout.setVisibility(View.VISIBLE);
                UIActivity.onVpnIdle(this.activity);


                // Plays the disconnect frames only on a change from connected to idle; a second
                // IDLE report leaves the image alone.
                if (this.activity.connected == true) {
                    this.activity.connected = false;
                    UIActivity.animateImages(
                            this.activity,
                            this.activity.img_connect,
                            this.activity.disconnectedFrames,
                            0, false);
                }


                UIActivity.onVpnNotConnected(this.activity);
                // Idle means no tunnel, so both speed readouts are reset to "0".
                this.activity.uploading_speed_textview.setText("0");
                this.activity.downloading_speed_textview.setText("0");
                this.activity.hideConnectProgress();

                break;
            // PAUSED runs only the not-connected handling; background, layouts and the connected
            // flag keep their previous values.
            case PAUSED:
                Log.e(UIActivity.TAG, "success: PAUSED");
                UIActivity.onVpnNotConnected(this.activity);

                break;
            case CONNECTED:
                Log.e(UIActivity.TAG, "success: CONNECTED");
                // Mirrors the IDLE guard: the connected frames start once, when the flag flips
                // from false.
                if (this.activity.connected == false) {
                    this.activity.connected = true;
                    UIActivity.animateImages(
                            this.activity,
                            this.activity.img_connect,
                            this.activity.connectedFrames,
                            0, false);
                }
                this.activity.lytMainBackground
                        .setBackground(null);
                this.activity.lytMainBackground
                        .setBackgroundResource(R.drawable.bg_connected);
                this.activity.connectionStatusLayout.setVisibility(View.INVISIBLE);
                this.activity.ipLayout.setVisibility(View.VISIBLE);
                this.activity.hideConnectProgress();

                break;
            // All three connecting stages share one look: connecting background, status layout
            // shown, IP layout hidden and progress visible.
            case CONNECTING_PERMISSIONS:
            case CONNECTING_CREDENTIALS:
            case CONNECTING_VPN:
                this.activity.lytMainBackground
                        .setBackground(null);
                this.activity.lytMainBackground
                        .setBackgroundResource(R.drawable.bg_connecting);

                // Unlike the other cases this animation has no guard, so it restarts at frame 0
                // for each connecting state reported.
                UIActivity.animateImages(
                        this.activity,
                        this.activity.img_connect,
                        this.activity.connectingFrames,
                        0, false);

                this.activity.connectionStatusLayout.setVisibility(View.VISIBLE);
                this.activity.ipLayout.setVisibility(View.INVISIBLE);
                UIActivity.onVpnNotConnected(this.activity);

                this.activity.showConnectProgress();

                break;
            // Any other state leaves the screen unchanged.
            default:
                break;
        }
    }



    @Override
    public void failure(@NonNull VpnException error) {

    }

}
