/*
 * Hosts a ViewPager2 with one EffectsScreenFragment page per entry in SCREENS, plus a tab strip
 * labelled from SCREEN_NAMES. The adapter builds each page from its screen string.
 * TabLayoutMediator keeps tab and page selection in step once it is attached. The two arrays are
 * paired by index.
 */
package com.alrenor.wallpaper.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import landscape.wallpaper.live.R;
import landscape.wallpaper.live.databinding.EffectsFragmentBinding;

/**
 * The effects screen: one page of effect amounts for each screen the wallpaper shows on.
 */
public class EffectsFragment extends Fragment {
    /** Each page's screen, the prefix of its stored amounts. */
    private static final String[] SCREENS = {"home", "lock"};
    /**
     * Tab labels, indexed like SCREENS. The mediator looks up this array with positions counted
     * from SCREENS.length, so a shorter array here would overflow.
     */
    private static final int[] SCREEN_NAMES = {R.string.effects_home_screen, R.string.effects_lock_screen};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.effects_fragment, container, false);
        EffectsFragmentBinding binding = EffectsFragmentBinding.bind(root);
        binding.toolbar.setTitle(R.string.setting_effect);
        // FragmentStateAdapter(this) ties the pages to this fragment's child fragment manager and
        // lifecycle, so pages are created lazily and restored with it.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return SCREENS.length;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return EffectsScreenFragment.newInstance(SCREENS[position]);
            }
        });
        // attach() is what creates the tabs from the adapter's pages; without it the tab layout
        // stays empty.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(SCREEN_NAMES[position]);
            }
        }).attach();
        return root;
    }
}
