/*
 * Does all its work in the constructor. Each target field is looked up by id in the given root
 * view. Then the connect image, the server chooser and the premium text get click listeners that
 * receive both this binding and the target. The root must already hold activity_main, which is why
 * UIActivity creates the binding after setContentView. An id missing from the layout leaves its
 * field null.
 */
package com.green.vpn.activities;

import android.view.View;

import app.listeners.ConnectButtonClickListener;
import app.listeners.PremiumMenuClickListener;
import app.listeners.ServerChooserClickListener;

import com.green.vpn.R;

/**
 * Finds the main screen's views into its fields and sets the click listeners.
 */
public class UIActivity_ViewBinding {
    public UIActivity_ViewBinding(UIActivity target, View source) {
        target.lytMainBackground = source.findViewById(R.id.lytMainBackground);
        target.img_connect = source.findViewById(R.id.img_connect);
        target.country_flag = source.findViewById(R.id.country_flag);
        target.selectedServerTextView = source.findViewById(R.id.selectedServerTextView);
        target.connectionStatusLayout = source.findViewById(R.id.connectionStatusLayout);
        target.ipLayout = source.findViewById(R.id.ipLayout);
        target.server_ip = source.findViewById(R.id.server_ip);
        target.uploading_speed_textview = source.findViewById(R.id.uploading_speed_textview);
        target.downloading_speed_textview = source.findViewById(R.id.downloading_speed_textview);
        target.connectProgress = source.findViewById(R.id.connectProgress);
        target.connectionMonitor = source.findViewById(R.id.connectionMonitor);
        target.premium = source.findViewById(R.id.premium);

        // Listeners are attached only after every field is set, so a listener may use any of them.
        target.img_connect.setOnClickListener(new ConnectButtonClickListener(this, target));
        source.findViewById(R.id.server_chooser).setOnClickListener(new ServerChooserClickListener(this, target));
        target.premium.setOnClickListener(new PremiumMenuClickListener(this, target));
    }
}
