/*
 * Sends clicks from a bound view to the activity's onServerChooserClick handler; the debouncing
 * base class calls doClick and drops taps that follow a handled one too closely.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.green.vpn.activities.UIActivity;
import com.green.vpn.activities.UIActivity_ViewBinding;

public class ServerChooserClickListener extends DebouncingOnClickListener {
    public final UIActivity_ViewBinding binding;
    public final UIActivity target;

    public ServerChooserClickListener(UIActivity_ViewBinding binding, UIActivity target) {
        this.binding = binding;
        this.target = target;
    }
    @Override
    public void doClick(View view) {
        this.target.onServerChooserClick(view);
    }
}
