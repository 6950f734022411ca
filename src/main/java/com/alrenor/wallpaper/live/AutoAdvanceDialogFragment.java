/*
 * Shows a dialog of auto-advance intervals and a Wi-Fi-only switch. Both controls are read from
 * and written straight to the SPManager singleton. BUTTONS and MINUTES are parallel arrays: index
 * i pairs a radio button id with its interval in minutes. The stored minutes therefore pick the
 * button to check, and the checked id maps back to the minutes to store. There is no separate save
 * step, since each listener writes as soon as its control changes.
 */
package com.alrenor.wallpaper.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import com.alrenor.wallpaper.live.settings.SPManager;

import landscape.wallpaper.live.R;
import landscape.wallpaper.live.databinding.AutoAdvanceDialogFragmentBinding;

/**
 * Lets the user choose how often the wallpaper advances and whether only on Wi-Fi. Each choice is
 * stored at once.
 */
public class AutoAdvanceDialogFragment extends DialogFragment {
    /**
     * Same length and order as MINUTES, so a new interval has to be added to both arrays at the
     * same index.
     */
    private static final int[] BUTTONS = {R.id.interval_never, R.id.interval_15m,
            R.id.interval_30m, R.id.interval_1h, R.id.interval_3h, R.id.interval_6h,
            R.id.interval_24h, R.id.interval_72h};
    /**
     * Minutes per button, with 0 paired to the never button; the 3h button, for example, stores 3
     * * 60 = 180.
     */
    private static final int[] MINUTES = {0, 15, 30, 60, 3 * 60, 6 * 60, 24 * 60, 72 * 60};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.auto_advance_dialog_fragment, container, false);
        AutoAdvanceDialogFragmentBinding binding = AutoAdvanceDialogFragmentBinding.bind(root);
        final SPManager sp = SPManager.getInstance();
        int stored = sp.getAutoAdvanceInterval();
        for (int i = 0; i < MINUTES.length; i++) {
            // A stored value that matches no entry leaves every radio button unchecked.
            if (MINUTES[i] == stored) {
                binding.intervalGroup.check(BUTTONS[i]);
            }
        }
        // Attached only after the stored value is checked, so restoring the saved choice never
        // writes it back.
        binding.intervalGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < BUTTONS.length; i++) {
                    if (BUTTONS[i] == checkedId) {
                        sp.setAutoAdvanceInterval(MINUTES[i]);
                    }
                }
            }
        });
        // As with the radio group, the stored state is set before the listener exists, so loading
        // it stores nothing.
        binding.useWifi.setChecked(sp.autoAdvanceWifiOnly());
        binding.useWifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                sp.setAutoAdvanceWifiOnly(checked);
            }
        });
        return root;
    }
}
