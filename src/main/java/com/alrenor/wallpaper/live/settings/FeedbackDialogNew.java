/*
 * Shows a feedback dialog where the user types text and ticks any of four reasons, then either
 * posts it to a server URL from remote config or hands it to a mail app. The constructor inflates
 * the layout, sizes the window and wires the buttons and reason rows. The send button and the
 * keyboard's send action both go through clickSend, which checks the input and the network before
 * calling send. Reason lines come from getCheckInfo and device details from getFeedbackDeviceInfo,
 * and the two are joined into the posted or mailed text.
 */
package com.alrenor.wallpaper.live.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.alrenor.wallpaper.live.util.CommonTools;

import java.io.IOException;
import java.util.Locale;

import landscape.wallpaper.live.R;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FeedbackDialogNew extends Dialog implements TextView.OnEditorActionListener
{
    private EditText mEditText;
    private View mSendBtn;
    private View mCancelBtn;
    /**
     * Each send enqueues its call on this client, so a request keeps running after the dialog is
     * dismissed.
     */
    private OkHttpClient client = new OkHttpClient();
    /**
     * The four reason boxes are the dialog's only selection state: the row listeners flip them,
     * and checkBoxEmpty and getCheckInfo read them.
     */
    private CheckBox mReasonBadUI;
    private CheckBox mReasonNoFunction;
    private CheckBox mReasonNoEasy;
    private CheckBox mReasonTranslation;

    public FeedbackDialogNew(Context context) {
        super(context, R.style.base_dialog_theme);
        setCanceledOnTouchOutside(true);
        // The layout must be set before any findViewById below, or the lookups find nothing.
        this.setContentView(R.layout.dialog_feedback_new);

        // Starts from the window's current attributes, then makes the dialog as wide as the screen
        // with its height following the content, over a backdrop dimmed to 70%.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = getWindow();
        window.setDimAmount(0.7f);
        lp.copyFrom(window.getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        mSendBtn = findViewById(R.id.dialog_feedback_send);
        mCancelBtn = findViewById(R.id.dialog_feedback_cancel);
        mEditText = (EditText) findViewById(R.id.dialog_feedback_edit);
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackDialogNew.this.dismiss();
            }
        });
        mEditText.setOnEditorActionListener(this);

        mSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSend();
            }
        });

        View email = findViewById(R.id.dialog_feedback_email);
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mail is built from whatever reasons are ticked now, and the dialog closes
                // whether or not a mail app opened.
                sendEmailFeedBack(getContext());
                FeedbackDialogNew.this.dismiss();
            }
        });

        mReasonBadUI = (CheckBox) findViewById(R.id.feedback_bad_ui_check);
        mReasonNoFunction = (CheckBox) findViewById(R.id.feedback_no_function_check);
        mReasonNoEasy = (CheckBox) findViewById(R.id.feedback_no_easy_check);
        mReasonTranslation = (CheckBox) findViewById(R.id.feedback_translation_check);

        // The boxes ignore taps themselves, so a tap on a box falls through to its row, and the
        // row's listener below flips the box exactly once.
        mReasonBadUI.setClickable(false);
        mReasonNoFunction.setClickable(false);
        mReasonNoEasy.setClickable(false);
        mReasonTranslation.setClickable(false);

        findViewById(R.id.feedback_bad_ui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mReasonBadUI.setChecked(!mReasonBadUI.isChecked());
            }
        });

        findViewById(R.id.feedback_no_function).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mReasonNoFunction.setChecked(!mReasonNoFunction.isChecked());
            }
        });

        findViewById(R.id.feedback_no_easy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mReasonNoEasy.setChecked(!mReasonNoEasy.isChecked());
            }
        });

        findViewById(R.id.feedback_translation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mReasonTranslation.setChecked(!mReasonTranslation.isChecked());
            }
        });
    }

    /**
     * Only the keyboard's send action calls clickSend; returning false lets the keyboard carry on
     * with its default handling for every action.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            clickSend();
        }
        return false;
    }

    /**
     * True only when none of the four reasons is ticked.
     */
    private boolean checkBoxEmpty() {
        return !mReasonBadUI.isChecked() && !mReasonNoFunction.isChecked() &&
                !mReasonNoEasy.isChecked() && !mReasonTranslation.isChecked();
    }

    private void clickSend() {
        Log.d("FeedbackDialog", "send");
        String content = mEditText.getText().toString();
        // Nothing happens, not even a message, when the text is empty and no reason is ticked;
        // either one alone is enough to send.
        if (content.isEmpty() && checkBoxEmpty()) {
            return;
        }
        // The success toast and dismiss come right after the request is queued, without waiting
        // for the server's reply; only a failed network check keeps the dialog open.
        if (CommonTools.isNetworkOK(getContext())) {
            // The device field is the reason lines followed by the device block, for example "\n#2
            // <reason2>\n\nPhoneModel=..." when only reason 2 is ticked, since each part brings
            // its own newlines.
            send(content, getCheckInfo(getContext()) + getFeedbackDeviceInfo(getContext()));
            Toast.makeText(getContext(), getContext().getString(R.string.feedback_ok), Toast.LENGTH_SHORT).show();
            dismiss();
        }  else {
            Toast.makeText(getContext(), getContext().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts asynchronously to the remote config 'feedback_url'. The callbacks run off the UI
     * thread and only log, closing any response. feedback_email is the fixed value "feedback", not
     * an address the user typed.
     */
    private void send(String content, String info) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("feedback_email", "feedback");
        builder.add("feedback_content", content);
        builder.add("feedback_device", info);
        FormBody formBody = builder.build();

        Request.Builder requestBuilder = new Request.Builder();
        // The target is read from remote config key feedback_url on each send, not when the dialog
        // is built.
        String url = FirebaseRemoteConfig.getInstance().getString("feedback_url");
        requestBuilder.url(url);
        requestBuilder.post(formBody);
        final Request request = requestBuilder.build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("FeedbackDialog", "send feedback err");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("FeedbackDialog", "send feedback succ");
                response.close();
            }
        });
    }

    /**
     * Starts with a newline and adds one line per ticked reason in fixed order 1 to 4, each "#n "
     * plus its text and a newline. With reasons 1 and 3 ticked the result is "\n#1 <reason1>\n#3
     * <reason3>\n", and with none ticked it is just "\n".
     */
    private String getCheckInfo(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append('\n');

        if (mReasonBadUI.isChecked()) {
            sb.append("#1 ").append(context.getString(R.string.reason1)).append('\n');
        }

        if (mReasonNoFunction.isChecked()) {
            sb.append("#2 ").append(context.getString(R.string.reason2)).append('\n');
        }

        if (mReasonNoEasy.isChecked()) {
            sb.append("#3 ").append(context.getString(R.string.reason3)).append('\n');
        }

        if (mReasonTranslation.isChecked()) {
            sb.append("#4 ").append(context.getString(R.string.reason4)).append('\n');
        }

        return sb.toString();
    }

    /**
     * Same key=value lines as FeedbackDialog's version, plus a pkg line with the application's
     * package name; a failed version lookup leaves AppVersion empty.
     */
    public static String getFeedbackDeviceInfo(Context context) {
        StringBuffer sb = new StringBuffer();
        sb.append("\nPhoneModel="    + android.os.Build.MODEL)
                .append("\nROM="           + android.os.Build.DISPLAY)
                .append("\nDensity="       + String.valueOf(context.getResources().getDisplayMetrics().density))
                .append("\nAndroidVersion=" + android.os.Build.VERSION.RELEASE)
                .append("\nCountry="       + getCountry(context))
                .append("\npkg=" + context.getApplicationContext().getPackageName());
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        sb.append("\nAppVersion="    + versionName);
        return sb.toString();
    }

    /**
     * Uses the SIM country in lowercase; when the SIM gives none or an empty one, or the lookup
     * throws, it falls back to the default locale's country.
     */
    public static String getCountry(Context context){
        String country=null;
        try{
            TelephonyManager telMgr =(TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if(telMgr!=null)
                country = telMgr.getSimCountryIso().toLowerCase();
        }catch(Throwable t){
        }
        if(country==null||country.equals("")){
            Locale locale = Locale.getDefault();
            country = locale.getCountry().toLowerCase();
        }
        return country;
    }

    /**
     * Opens a mail app addressed to the remote config value feedback_email, with the app name in
     * the subject and the ticked reasons and device details as the body.
     */
    public void sendEmailFeedBack(Context context) {
        FirebaseRemoteConfig cfg = FirebaseRemoteConfig.getInstance();
        String mEmail = cfg.getString("feedback_email");
        String mSubject = "Feedback - " + context.getString(R.string.app_name);

        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("message/rfc822");
        // The context passed in need not be an activity, and starting an activity from a
        // non-activity context requires a new task.
        email.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The body uses FeedbackDialog's device block, which has no pkg line, unlike this class's
        // own getFeedbackDeviceInfo.
        email.putExtra(Intent.EXTRA_TEXT, "\n\n" + getCheckInfo(context) +
                FeedbackDialog.getFeedbackDeviceInfo(context.getApplicationContext()));
        // 主题
        email.putExtra(Intent.EXTRA_SUBJECT, mSubject);

        // Switching to ACTION_SENDTO with a mailto URI narrows the match to mail apps; setData
        // also clears the message/rfc822 type set above, so only the URI is matched.
        Uri uri = Uri.parse("mailto:" + mEmail);
        email.setAction(Intent.ACTION_SENDTO);
        email.setData(uri);
        // 调用系统的邮件系统
        try {
            // If no app handles the intent, or starting fails in any other way, the catch shows a
            // toast instead of letting the exception escape.
            context.startActivity(email);
        } catch (Exception e) {
            Toast.makeText(getContext(), R.string.email_fail, Toast.LENGTH_LONG).show();
        }
    }

}
