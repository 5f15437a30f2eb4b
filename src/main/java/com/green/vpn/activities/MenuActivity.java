/*
 * Shows the menu layout and puts AppConfig.VERSION_NAME into the TextView with id version, which
 * activity_menu must contain.
 */
package com.green.vpn.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.config.AppConfig;

import com.green.vpn.R;

/**
 * The menu: the app's name and version.
 */
public class MenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        ((TextView) findViewById(R.id.version)).setText(AppConfig.VERSION_NAME);
    }
}
