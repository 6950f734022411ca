/*
 * Starts the app's UI: it prepares the SPManager singleton, then inflates the layout that holds
 * the navigation host.
 */
package com.alrenor.wallpaper.live;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alrenor.wallpaper.live.settings.SPManager;

import landscape.wallpaper.live.databinding.MuzeiActivityBinding;

/**
 * The launcher activity. Its container hosts the navigation graph, which starts at the settings
 * screen.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Before super.onCreate, which restores fragments that read the preferences.
        SPManager.init(this);
        super.onCreate(savedInstanceState);
        // The binding's root becomes the whole content view; the binding itself is not kept.
        setContentView(MuzeiActivityBinding.inflate(getLayoutInflater()).getRoot());
    }
}
