/*
 * Shows one screen's three effect sliders and ties each one to a preference key built from the
 * screen string. newInstance puts that string in the argument bundle, so it survives recreation of
 * the fragment. onCreateView reads it back and hands each SeekBar with its key to bindAmount.
 * bindAmount loads the stored amount and writes the user's changes to SPManager.
 */
package com.alrenor.wallpaper.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.alrenor.wallpaper.live.settings.SPManager;

import landscape.wallpaper.live.R;
import landscape.wallpaper.live.databinding.EffectsScreenFragmentBinding;
import landscape.wallpaper.live.databinding.EffectsScreenFragmentIncludeContentBinding;

/**
 * The blur, dim and grey amounts of one screen. Each SeekBar starts at the stored amount and
 * stores the amount the user moves it to.
 */
public class EffectsScreenFragment extends Fragment {
    /**
     * Argument key shared by newInstance and onCreateView.
     */
    private static final String ARG_SCREEN = "screen";

    public static EffectsScreenFragment newInstance(String screen) {
        Bundle args = new Bundle();
        args.putString(ARG_SCREEN, screen);
        EffectsScreenFragment fragment = new EffectsScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.effects_screen_fragment, container, false);
        EffectsScreenFragmentIncludeContentBinding content = EffectsScreenFragmentBinding.bind(root).content;
        // requireArguments throws if the fragment was created without arguments, so pages must
        // come from newInstance.
        String screen = requireArguments().getString(ARG_SCREEN);
        // Keys take the form screen_effect, so the home screen gives home_blur, home_dim and
        // home_grey.
        bindAmount(content.blurAmount, screen + "_blur");
        bindAmount(content.dimAmount, screen + "_dim");
        bindAmount(content.greyAmount, screen + "_grey");
        return root;
    }

    private static void bindAmount(SeekBar seekBar, final String key) {
        final SPManager sp = SPManager.getInstance();
        // Set before the listener is attached, so loading the stored amount never writes it back.
        seekBar.setProgress(sp.getEffectAmount(key));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Calls to setProgress from code report fromUser as false and are not stored; only
                // moves by touch or key reach the preferences.
                if (fromUser) {
                    sp.setEffectAmount(key, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }
}
