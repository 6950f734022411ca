/*
 * Shows a dialog asking the user to rate the app. One button opens the app's store page and the
 * other replaces this dialog with the feedback dialog. Each construction adds one to the stored
 * count of rate prompts, whether or not the dialog is then shown.
 */
package com.alrenor.wallpaper.live.settings;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alrenor.wallpaper.live.util.CommonTools;

import landscape.wallpaper.live.R;

public class RateDialog extends Dialog {

    private View mRateBtn;
    private View mFeedbackBtn;

    public RateDialog(Context context) {
        super(context, R.style.base_dialog_theme);
        setCanceledOnTouchOutside(true);
        this.setContentView(R.layout.dialog_rate);

        // Counts every construction in SPManager, so a stored 2 becomes 3. SPManager must be
        // initialised first, or getInstance throws.
        int times = SPManager.getInstance().getRatePopTimes();
        times += 1;
        SPManager.getInstance().setRatePopTimes(times);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = getWindow();
        window.setDimAmount(0.7f);
        lp.copyFrom(window.getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        mRateBtn = findViewById(R.id.rate_dialog_rate_btn);
        mFeedbackBtn = findViewById(R.id.rate_dialog_feedback_btn);
        mRateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonTools.openGooglePlay(getContext(), getContext().getApplicationContext().getPackageName());
                RateDialog.this.dismiss();
            }
        });

        mFeedbackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The feedback dialog is shown before this one closes, so the user moves straight
                // from one to the other.
                new FeedbackDialogNew(getContext()).show();
                RateDialog.this.dismiss();
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
