package app.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.c_2;
import c.b.n.d.r;

import com.green.vpn.activities.UIActivity;

public class UIBooleanCallback implements c_2<Boolean> {

    public final UIActivity activity;

    public UIBooleanCallback(final UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull Boolean connected) {
        // Only a true result proceeds to onCheckPassed; false results and errors are ignored.
        if(connected) {
            this.activity.onCheckPassed();
        }
    }

    @Override
    public void a(@NonNull r error) {

    }

}
