/*
 * Starts MainActivity under Robolectric with native graphics, after pointing the remote config at
 * a properties file, resetting SPManager.sInstance and registering a picker activity. It then
 * checks that eight settings buttons are visible and draws the window's decor view into a PNG.
 * addLiveWallpaperPicker must run before setupActivity so the package manager already answers for
 * the picker when the activity starts.
 */
package com.alrenor.wallpaper.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alrenor.wallpaper.live.settings.SPManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import landscape.wallpaper.live.R;

/**
 * The start: the launcher activity with stubs/remote_config.properties, on a host that has a live
 * wallpaper picker, as a phone has. It saves the first screen as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /** The system property that names the stand-in remote config's properties file. */
    static final String CONFIG_FILE_PROPERTY = "remote.config.file";

    @Test
    public void launcherShowsSettingsWithFlaggedButtons() throws Exception {
        // FirebaseRemoteConfig.getInstance reads this path on every call, so it has to be set
        // before the activity starts; the relative path resolves against the working directory.
        System.setProperty(CONFIG_FILE_PROPERTY, "stubs/remote_config.properties");
        // Nulled before the activity is built, so whatever an earlier test in this process left in
        // the static is not what the activity sees.
        SPManager.sInstance = null;
        addLiveWallpaperPicker();

        // setupActivity runs the activity through to visible, which attaches and lays out the
        // window, so the decor view below has a non-zero size.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        int[] buttons = {R.id.setting_auto_advance, R.id.setting_effect, R.id.setting_feedback_btn,
                R.id.setting_rate_us_btn, R.id.setting_share_btn, R.id.setting_more_btn,
                R.id.setting_terms_btn, R.id.setting_privacy_btn};
        for (int id : buttons) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        View decor = activity.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException when either size is 0, which is what an
        // unattached decor view would give.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream throws FileNotFoundException if the target directory does not exist;
        // the quality 100 has no effect on lossless PNG.
        try (OutputStream out = new FileOutputStream(new File("target", "start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Registers an activity of another app that handles CHANGE_LIVE_WALLPAPER. */
    static void addLiveWallpaperPicker() {
        Context context = RuntimeEnvironment.getApplication();
        // The package differs from the app's own, so the picker counts as another app's activity.
        ComponentName picker = new ComponentName("com.android.wallpaper.livepicker", "LivePicker");
        IntentFilter filter = new IntentFilter("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
        // Implicit startActivity and resolveActivity only match filters that carry
        // CATEGORY_DEFAULT, so without it the picker would not be found.
        filter.addCategory("android.intent.category.DEFAULT");
        // The activity is registered first so the filter added next has a component to attach to.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(picker);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(picker, filter);
    }
}
