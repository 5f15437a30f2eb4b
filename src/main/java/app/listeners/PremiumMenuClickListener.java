package app.listeners;

import android.view.View;

import b.a.c_2;

import com.green.vpn.activities.UIActivity;
import com.green.vpn.activities.UIActivity_ViewBinding;

/**
 * Forwards each click to target.premiumMenu, passing the clicked view.
 */
public class PremiumMenuClickListener extends c_2 {
    public final UIActivity_ViewBinding binding;
    public final UIActivity target;

    public PremiumMenuClickListener(UIActivity_ViewBinding binding, UIActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void a(View view) {
        this.target.premiumMenu(view);
    }
}
