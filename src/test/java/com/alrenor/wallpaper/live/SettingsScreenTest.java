/*
 * Runs the launcher activity under Robolectric and drives the settings screen by clicks, checking
 * what each button stores, shows, posts or starts. Each test edits config, a Properties object of
 * flags and links. start() then writes it to a temporary file whose path goes in a system property
 * before the activity is created. Feedback is posted to a MockWebServer reached through the
 * feedback_url entry. Started Intents are taken one at a time from the shadow application, and
 * waitForNextTap spaces clicks past the screen's 500 ms tap guard.
 */
package com.alrenor.wallpaper.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.alrenor.wallpaper.live.settings.FeedbackDialogNew;
import com.alrenor.wallpaper.live.settings.RateDialog;
import com.alrenor.wallpaper.live.settings.SPManager;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import landscape.wallpaper.live.R;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The settings screen's jobs, each driven by clicks on the screen of the launcher activity. The
 * apps it starts are the host's: a job's result is the Intent that Robolectric records.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * Holds the config files that start() writes; JUnit deletes them after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Only written out by start(), so changes made after a start apply from the next start on.
     */
    private final Properties config = new Properties();
    /**
     * Started in setUp and shut down in tearDown, so each test gets its own request queue.
     */
    private final MockWebServer server = new MockWebServer();
    private Application app;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Clears the singleton so MainActivity's init runs again against this test's application.
        SPManager.sInstance = null;
        app = RuntimeEnvironment.getApplication();
        server.start();
        // Every button flag starts true, so each test only switches off what it checks.
        for (String flag : new String[]{"show_more_btn", "show_feedback_btn", "show_share_btn", "show_rate_btn"}) {
            config.setProperty(flag, "true");
        }
        // With false, the rate button opens the rate dialog;
        // rateUsJumpsToStoreAndHidesButtonNextTime sets it true to go straight to the store.
        config.setProperty("jump_rate_page", "false");
        config.setProperty("terms_link", "https://localhost/terms");
        config.setProperty("privacy_link", "https://localhost/privacy");
        config.setProperty("more_btn_store_link", "market://search?q=wallpaper");
        config.setProperty("more_btn_http_link", "https://localhost/more");
        config.setProperty("feedback_email", "team@localhost");
        // Built from the running server, so the feedback POST lands there and can be taken with
        // takeRequest.
        config.setProperty("feedback_url", server.url("/feedback").toString());
        StartTest.addLiveWallpaperPicker();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * May be called more than once in a test. Each call writes a new file and creates a new
     * activity that reads the flags again. Preferences stored by the earlier activity are still
     * there for the next one.
     */
    private void start() throws Exception {
        File file = folder.newFile();
        try (OutputStream out = new FileOutputStream(file)) {
            config.store(out, null);
        }
        // Set before setupActivity so the activity being created sees this file.
        System.setProperty(StartTest.CONFIG_FILE_PROPERTY, file.getPath());
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Idling the main looper runs posted work, such as navigation and fragment transactions,
     * before the test asserts.
     */
    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call removes and returns the next started Intent, and returns null once none remain.
     */
    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The settings screen ignores a tap within 500 ms of the one before. */
    private static void waitForNextTap() throws InterruptedException {
        // Gives a 10 ms margin over the 500 ms guard.
        Thread.sleep(510);
    }

    /**
     * The navigation host sits in R.id.container, and its primary navigation fragment is the
     * destination now on screen.
     */
    private Fragment currentScreen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void flagsShowAndHideTheirButtons() throws Exception {
        // A flag set to false hides its button as GONE, not INVISIBLE, while the flags left true
        // stay visible.
        config.setProperty("show_more_btn", "false");
        config.setProperty("show_share_btn", "false");
        start();
        assertEquals(View.GONE, view(R.id.setting_more_btn).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.setting_feedback_btn).getVisibility());
        assertEquals(View.GONE, view(R.id.setting_share_btn).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.setting_rate_us_btn).getVisibility());

        config.setProperty("show_more_btn", "true");
        // A removed flag counts as off: the feedback button hides when show_feedback_btn is
        // absent, not only when it is false.
        config.remove("show_feedback_btn");
        start();
        assertEquals(View.VISIBLE, view(R.id.setting_more_btn).getVisibility());
        assertEquals(View.GONE, view(R.id.setting_feedback_btn).getVisibility());
    }

    @Test
    public void rateButtonNeedsPickerFlagAndNoEarlierRating() throws Exception {
        // Each condition alone hides the button. The flag off hides it, and so does removing the
        // live-wallpaper picker activity with the flag on.
        config.setProperty("show_rate_btn", "false");
        start();
        assertEquals(View.GONE, view(R.id.setting_rate_us_btn).getVisibility());

        shadowOf(app.getPackageManager()).removeActivity(
                new ComponentName("com.android.wallpaper.livepicker", "LivePicker"));
        config.setProperty("show_rate_btn", "true");
        start();
        assertEquals(View.GONE, view(R.id.setting_rate_us_btn).getVisibility());
    }

    @Test
    public void autoAdvanceStoresChoiceAndShowsItAgain() throws Exception {
        start();
        click(view(R.id.setting_auto_advance));
        // The dialog is shown through the settings fragment's parent manager under the tag
        // AutoAdvanceDialog, so it is looked up there.
        DialogFragment dialog = (DialogFragment) currentScreen().getParentFragmentManager()
                .findFragmentByTag("AutoAdvanceDialog");
        // The 3h button maps to 3 * 60 = 180 minutes in AutoAdvanceDialogFragment, the value
        // asserted below.
        click(dialog.requireView().findViewById(R.id.interval_3h));
        // The check box starts unchecked, so this click turns it on and fires the listener that
        // stores Wi-Fi-only.
        click(dialog.requireView().findViewById(R.id.use_wifi));
        assertEquals(180, SPManager.getInstance().getAutoAdvanceInterval());
        assertTrue(SPManager.getInstance().autoAdvanceWifiOnly());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // Without the wait, the second tap would fall inside the 500 ms guard and open no dialog.
        waitForNextTap();
        click(view(R.id.setting_auto_advance));
        // A new dialog instance, whose checked states can come only from the stored preferences.
        dialog = (DialogFragment) currentScreen().getParentFragmentManager().findFragmentByTag("AutoAdvanceDialog");
        assertTrue(((RadioButton) dialog.requireView().findViewById(R.id.interval_3h)).isChecked());
        assertTrue(((CheckBox) dialog.requireView().findViewById(R.id.use_wifi)).isChecked());
    }

    @Test
    public void effectsStoresMovedAmountAndShowsItAgain() throws Exception {
        start();
        click(view(R.id.setting_effect));
        // Effects is a navigation destination, unlike the auto-advance dialog, so the current
        // destination id must change.
        assertEquals(R.id.main_effects,
                Navigation.findNavController(activity, R.id.container).getCurrentDestination().getId());
        TabLayout tabs = (TabLayout) view(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        // Tab 1 is the lock screen, matching the order of SCREENS in EffectsFragment.
        assertEquals(app.getString(R.string.effects_lock_screen), tabs.getTabAt(1).getText().toString());

        // Resolves to the visible home page's slider, so its key is home_blur, and nothing is
        // stored yet, so it reads 0.
        SeekBar blur = (SeekBar) view(R.id.blur_amount);
        assertEquals(0, blur.getProgress());
        // A D-pad key press counts as a user change, so onProgressChanged stores the new amount;
        // setProgress would not.
        blur.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        int moved = blur.getProgress();
        assertTrue(moved > 0);
        assertEquals(moved, SPManager.getInstance().getEffectAmount("home_blur"));

        // Back pops the effects destination and returns to settings.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.main_settings,
                Navigation.findNavController(activity, R.id.container).getCurrentDestination().getId());
        waitForNextTap();
        click(view(R.id.setting_effect));
        // A freshly built page reads the stored amount back.
        assertEquals(moved, ((SeekBar) view(R.id.blur_amount)).getProgress());
    }

    /**
     * Returns the dialog shown most recently, which after the feedback click is the
     * FeedbackDialogNew.
     */
    private FeedbackDialogNew openFeedback() throws Exception {
        start();
        click(view(R.id.setting_feedback_btn));
        return (FeedbackDialogNew) ShadowDialog.getLatestDialog();
    }

    /**
     * The body is form-encoded, and decoding it lets the asserts compare plain text, newlines
     * included.
     */
    private static String form(RecordedRequest request) throws Exception {
        return URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
    }

    @Test
    public void feedbackSendPostsTextReasonsAndDevice() throws Exception {
        FeedbackDialogNew dialog = openFeedback();
        ((EditText) dialog.findViewById(R.id.dialog_feedback_edit)).setText("more lakes");
        click(dialog.findViewById(R.id.feedback_no_function));
        click(dialog.findViewById(R.id.dialog_feedback_send));

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/feedback", request.getPath());
        String form = form(request);
        // The fields come in the order email, content, device. The device text opens with each
        // checked reason as #n and its text, no_function being #2. A blank line then precedes the
        // device info.
        assertTrue(form, form.startsWith("feedback_email=feedback&feedback_content=more lakes&feedback_device=\n#2 "
                + app.getString(R.string.reason2) + "\n\nPhoneModel="));
        // Unlike the text getFeedbackDeviceInfo returns in HelpersTest, the posted device info
        // also carries a pkg line.
        assertTrue(form, form.contains("\npkg=landscape.wallpaper.live\n"));
        assertEquals(app.getString(R.string.feedback_ok), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void feedbackKeyboardSendPostsCheckedReasons() throws Exception {
        FeedbackDialogNew dialog = openFeedback();
        click(dialog.findViewById(R.id.feedback_bad_ui));
        click(dialog.findViewById(R.id.feedback_translation));
        ((EditText) dialog.findViewById(R.id.dialog_feedback_edit)).onEditorAction(EditorInfo.IME_ACTION_SEND);

        // The IME send action on the edit field submits like the send button, here with empty
        // content.
        String form = form(server.takeRequest(5, TimeUnit.SECONDS));
        // Checked reasons are listed with their numbers, bad_ui as #1 and translation as #4, after
        // the empty feedback_content.
        assertTrue(form, form.contains("feedback_content=&feedback_device=\n#1 " + app.getString(R.string.reason1)
                + "\n#4 " + app.getString(R.string.reason4) + "\n\nPhoneModel="));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void feedbackRefusedKeepsDialogAndCancelCloses() throws Exception {
        FeedbackDialogNew dialog = openFeedback();
        // With no text and no reason checked, send is refused without a toast and the dialog stays
        // open.
        click(dialog.findViewById(R.id.dialog_feedback_send));
        assertTrue(dialog.isShowing());
        assertNull(ShadowToast.getLatestToast());

        // With no active network, send shows network_failed instead of posting, even with text
        // entered.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((EditText) dialog.findViewById(R.id.dialog_feedback_edit)).setText("offline");
        click(dialog.findViewById(R.id.dialog_feedback_send));
        assertEquals(app.getString(R.string.network_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Zero covers both refused sends.
        assertEquals(0, server.getRequestCount());

        click(dialog.findViewById(R.id.dialog_feedback_cancel));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void feedbackEmailStartsMailApp() throws Exception {
        FeedbackDialogNew dialog = openFeedback();
        // no_easy is reason #3 in the mail body below.
        click(dialog.findViewById(R.id.feedback_no_easy));
        click(dialog.findViewById(R.id.dialog_feedback_email));

        Intent mail = started();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail goes to the config's feedback_email as a mailto URI.
        assertEquals("mailto:team@localhost", mail.getDataString());
        assertEquals("Feedback - " + app.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body opens with three newlines before the numbered reasons and the device info.
        assertTrue(body, body.startsWith("\n\n\n#3 " + app.getString(R.string.reason3) + "\n\nPhoneModel="));
        assertTrue(body, body.contains("\nAppVersion=1.0"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void feedbackEmailWithoutMailAppSaysSo() throws Exception {
        FeedbackDialogNew dialog = openFeedback();
        // checkActivities(true) makes startActivity fail when nothing resolves the Intent. No mail
        // app is registered, so the email_fail toast shows.
        shadowOf(app).checkActivities(true);
        click(dialog.findViewById(R.id.dialog_feedback_email));
        assertEquals(app.getString(R.string.email_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateUsJumpsToStoreAndHidesButtonNextTime() throws Exception {
        // With jump_rate_page true, the rate button starts the store page instead of the rate
        // dialog.
        config.setProperty("jump_rate_page", "true");
        start();
        click(view(R.id.setting_rate_us_btn));
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=landscape.wallpaper.live", store.getDataString());
        // Pinned to the store app's package rather than left for any handler.
        assertEquals("com.android.vending", store.getPackage());

        // The second start reads the preferences the click stored, so the button is now hidden.
        start();
        assertEquals(View.GONE, view(R.id.setting_rate_us_btn).getVisibility());
    }

    @Test
    public void rateUsOpensRateDialog() throws Exception {
        start();
        click(view(R.id.setting_rate_us_btn));
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RateDialog);
        // Opening the dialog already counts one pop and sets rateClied, before any dialog button
        // is pressed.
        assertEquals(1, SPManager.getInstance().getRatePopTimes());
        assertTrue(SPManager.getInstance().rateClied());

        click(rate.findViewById(R.id.rate_dialog_rate_btn));
        assertEquals("market://details?id=landscape.wallpaper.live", started().getDataString());
        assertFalse(rate.isShowing());

        waitForNextTap();
        click(view(R.id.setting_rate_us_btn));
        rate = ShadowDialog.getLatestDialog();
        // The feedback button closes the rate dialog and opens the feedback dialog in its place.
        click(rate.findViewById(R.id.rate_dialog_feedback_btn));
        assertTrue(ShadowDialog.getLatestDialog() instanceof FeedbackDialogNew);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(rate.isShowing());
    }

    @Test
    public void shareOffersAppWithStoreLink() throws Exception {
        start();
        click(view(R.id.setting_share_btn));
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(app.getString(R.string.share_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String name = app.getString(R.string.app_name);
        assertEquals(app.getString(R.string.share_app_subject, name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body embeds the store details link with a share referrer whose equals sign is
        // encoded as %3D.
        assertEquals(app.getString(R.string.share_app_body, name,
                "https://play.google.com/store/apps/details?id=landscape.wallpaper.live&referrer=utm_source%3Dshare"),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void secondTapWithinHalfSecondDoesNothing() throws Exception {
        start();
        click(view(R.id.setting_share_btn));
        // The second click falls within 500 ms, so only one chooser is started and the next
        // started() returns null.
        click(view(R.id.setting_share_btn));
        assertNotNull(started());
        assertNull(started());
    }

    @Test
    public void moreOpensStoreLinkInPlayStore() throws Exception {
        start();
        click(view(R.id.setting_more_btn));
        Intent more = started();
        assertEquals("market://search?q=wallpaper", more.getDataString());
        assertEquals("com.android.vending", more.getPackage());
    }

    @Test
    public void moreFallsBackToHttpLinkWithoutPlayStore() throws Exception {
        // Registers an activity that handles https VIEW intents, so the fallback link can resolve.
        ComponentName browser = new ComponentName("org.example.browser", "Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        // With activity checking on and nothing registered for the store link, the store Intent
        // cannot start, and the screen falls back to more_btn_http_link.
        shadowOf(app).checkActivities(true);
        start();
        click(view(R.id.setting_more_btn));
        Intent more = started();
        assertEquals("https://localhost/more", more.getDataString());
        // The fallback Intent carries no package, so any https handler may open it.
        assertNull(more.getPackage());
    }

    @Test
    public void termsAndPrivacyOpenTheirLinks() throws Exception {
        start();
        click(view(R.id.setting_terms_btn));
        Intent terms = started();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://localhost/terms", terms.getDataString());
        // Spaces the two taps past the 500 ms tap guard.
        waitForNextTap();
        click(view(R.id.setting_privacy_btn));
        assertEquals("https://localhost/privacy", started().getDataString());
    }
}
