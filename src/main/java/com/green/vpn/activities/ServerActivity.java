/*
 * Builds its list in code, with no layout file. The codes come from R.array.countries, and each
 * becomes a name in the device's language through a Locale with an empty language. The item
 * listener maps a tapped position back into countries.
 */
package com.green.vpn.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.listeners.ServerItemClickListener;

import com.green.vpn.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the server countries by name; a tap returns the country's code to the caller.
 */
public class ServerActivity extends Activity {
    public static final String EXTRA_COUNTRY = "country";

    /**
     * Kept in list order, so names[i] belongs to countries[i] and ServerItemClickListener can
     * index it by position.
     */
    public String[] countries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countries = getResources().getStringArray(R.array.countries);
        List<String> names = new ArrayList<>();
        for (String code : countries) {
            names.add(new Locale("", code).getDisplayCountry());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new ServerItemClickListener(this));
        setContentView(list);
    }
}
