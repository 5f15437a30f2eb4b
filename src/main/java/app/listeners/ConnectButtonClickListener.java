/*
 * Routes clicks from a bound view to the activity's onConnectBtnClick handler. The debouncing base
 * class calls doClick, so taps that arrive too soon after a handled one are dropped.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.green.vpn.activities.UIActivity;
import com.green.vpn.activities.UIActivity_ViewBinding;

public class ConnectButtonClickListener extends DebouncingOnClickListener {
    public final UIActivity_ViewBinding binding;
    public final UIActivity target;

    public ConnectButtonClickListener(UIActivity_ViewBinding binding, UIActivity target) {
        this.binding = binding;
        this.target = target;
    }
    @Override
    public void doClick(View view) {
        this.target.onConnectBtnClick(view);
    }
}
