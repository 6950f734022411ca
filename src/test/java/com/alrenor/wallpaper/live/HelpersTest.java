/*
 * Robolectric tests of small helpers: dip-to-pixel conversion, navigation bar height, the feedback
 * country and device-info text, and SPManager's need for init. The class runs at xhdpi, so the
 * display density is 2.0, which the pixel and device-info expectations rely on. Each test sets
 * shadow values on the system services it reads, and any global it changes is restored.
 */
package com.alrenor.wallpaper.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import com.alrenor.wallpaper.live.settings.FeedbackDialog;
import com.alrenor.wallpaper.live.settings.SPManager;
import com.alrenor.wallpaper.live.util.CommonTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class HelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void dip2pxAddsHalfForRounding() {
        // At density 2.0, 10 dip is 20 pixels, and 0.5 is added for rounding, so the float result
        // is exactly 20.5.
        assertEquals(20.5f, CommonTools.dip2px(10), 0f);
    }

    @Test
    public void navigationBarHeightIsRealMinusUsableHeight() {
        Display display = ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // A usable height of 1200 and a real height of 1296 differ by 96, the expected bar height.
        shadowOf(display).setHeight(1200);
        shadowOf(display).setRealHeight(1296);
        assertEquals(96, CommonTools.getNavigationBarHeight(app));
    }

    @Test
    public void countryIsSimCountryElseLocaleCountry() {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimCountryIso("FR");
        assertEquals("fr", FeedbackDialog.getCountry(app));
        // An empty SIM country makes getCountry fall back to the default locale, whose country JP
        // is expected in lower case.
        shadowOf(telephony).setSimCountryIso("");
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.JAPAN);
        try {
            assertEquals("jp", FeedbackDialog.getCountry(app));
        } finally {
            // Restored in finally so a failed assertion doesn't leave the changed default locale
            // for later tests.
            Locale.setDefault(before);
        }
    }

    @Test
    public void deviceInfoListsDeviceAndAppVersion() {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("de");
        // Every line begins with a newline. Density=2.0 comes from the xhdpi qualifier, and
        // Country is the SIM value set above.
        assertEquals("\nPhoneModel=" + Build.MODEL + "\nROM=" + Build.DISPLAY + "\nDensity=2.0"
                + "\nAndroidVersion=" + Build.VERSION.RELEASE + "\nCountry=de\nAppVersion=1.0",
                FeedbackDialog.getFeedbackDeviceInfo(app));
    }

    @Test
    public void preferencesNeedInitAndSurviveANewInstance() {
        // Clearing the static instance acts like a fresh process: getInstance must throw a
        // RuntimeException until init runs.
        SPManager.sInstance = null;
        try {
            SPManager.getInstance();
            fail();
        } catch (RuntimeException expected) {
        }
        SPManager.init(app);
        SPManager.getInstance().setRatePopTimes(3);
        SPManager.getInstance().setRateClied(true);
        // A second init after clearing reads back the same values, showing they are stored beyond
        // the instance.
        SPManager.sInstance = null;
        SPManager.init(app);
        assertEquals(3, SPManager.getInstance().getRatePopTimes());
        assertTrue(SPManager.getInstance().rateClied());
    }
}
