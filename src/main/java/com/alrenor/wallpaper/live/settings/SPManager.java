/*
 * Keeps app settings in one private SharedPreferences file behind a single process-wide instance:
 * the rate prompt count, whether rating was clicked, the auto-advance interval and Wi-Fi rule, and
 * per-effect amounts. init must run before any getInstance call, which otherwise throws. Writes
 * use apply, so they return at once and reach storage in the background.
 */
package com.alrenor.wallpaper.live.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SPManager {

    public static final String TAG = "SPManager";
    private SharedPreferences mSp;

    private boolean mSetRateCli;
    public static SPManager sInstance;
    /**
     * Throws rather than creating the instance, because building one needs a Context that only
     * init receives.
     */
    public static SPManager getInstance() {
        if (sInstance == null) {
            Log.e(TAG, "init first!");
            throw new RuntimeException("ParallaxSPManager should init first!");
        }
        return sInstance;
    }

    /**
     * A second call does nothing, and the instance keeps the application context rather than the
     * caller's.
     */
    public static void init(Context context) {
        if (sInstance == null)
            sInstance = new SPManager(context.getApplicationContext());
    }

    private SPManager(Context context) {
        mSp = context.getSharedPreferences("wall_conf", Context.MODE_PRIVATE);
        mSp.getBoolean("puser", false);
        // The rate flag is read once here and then served from memory; setRateClied updates both
        // the memory copy and the stored value.
        mSetRateCli = mSp.getBoolean("set_rate_cli", false);
    }

    public int getRatePopTimes() {
        return mSp.getInt("rate_pop_time", 0);
    }

    public void setRatePopTimes(int times) {
        mSp.edit().putInt("rate_pop_time", times).apply();
    }

    public boolean rateClied() {
        return mSetRateCli;
    }

    public void setRateClied(boolean cli) {
        mSetRateCli = cli;
        mSp.edit().putBoolean("set_rate_cli", mSetRateCli).apply();
    }

    /**
     * Minutes between two artworks; 0 means never.
     */
    public int getAutoAdvanceInterval() {
        return mSp.getInt("auto_advance_interval", 0);
    }

    public void setAutoAdvanceInterval(int minutes) {
        mSp.edit().putInt("auto_advance_interval", minutes).apply();
    }

    public boolean autoAdvanceWifiOnly() {
        return mSp.getBoolean("auto_advance_wifi", false);
    }

    public void setAutoAdvanceWifiOnly(boolean wifiOnly) {
        mSp.edit().putBoolean("auto_advance_wifi", wifiOnly).apply();
    }

    /**
     * An effect's amount, 0 to 100, under a key such as "home_blur".
     */
    public int getEffectAmount(String key) {
        // Stored under the key with "effect_" in front, so "home_blur" is kept as
        // "effect_home_blur"; an amount never set reads as 0.
        return mSp.getInt("effect_" + key, 0);
    }

    public void setEffectAmount(String key, int amount) {
        mSp.edit().putInt("effect_" + key, amount).apply();
    }
}
