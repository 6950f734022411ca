/*
 * Builds the settings screen, where each row opens a dialog, navigates to the effects screen, or
 * launches another app such as the store, a browser or a share sheet. Every click first passes
 * canClick, a single 500 ms gate shared by all rows, so a quick second tap on any row is dropped.
 * After wiring, checkShowBtn shows or hides the more, rate, feedback and share rows from remote
 * config flags. Remote config links are read at click time, so they follow whatever config is
 * active then.
 */
package com.alrenor.wallpaper.live.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.alrenor.wallpaper.live.AutoAdvanceDialogFragment;
import com.alrenor.wallpaper.live.util.CommonTools;

import landscape.wallpaper.live.R;

public class SettingFragment extends Fragment
{

    private View mMoreBtn;
    private FirebaseRemoteConfig mRemoteCfg;
    private View mRateBtn;
    private View mShareBtn;
    private View mFeedbackBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.setting_fragment, container, false);
        mRemoteCfg = FirebaseRemoteConfig.getInstance();
        View timePref = v.findViewById(R.id.setting_auto_advance);
        timePref.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClick()) return;

                AutoAdvanceDialogFragment dialog = new AutoAdvanceDialogFragment();
                dialog.show(getParentFragmentManager(), "AutoAdvanceDialog");
            }
        });


        View effectPref = v.findViewById(R.id.setting_effect);
        effectPref.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View ccv) {
                if (!canClick()) return;
                // Uses the inflated root v from the enclosing method, not the clicked view, to
                // find the navigation controller.
                NavController navController = Navigation.findNavController(v);
                navController.navigate(R.id.main_effects);
            }
        });

        View feedback = v.findViewById(R.id.setting_feedback_btn);
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClick()) return;
                new FeedbackDialogNew(getActivity()).show();
            }
        });

        View rateUs = v.findViewById(R.id.setting_rate_us_btn);
        rateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClick()) return;
                new RateDialog(getActivity()).show();
            }
        });
        // Same view as rateUs above; a view keeps a single click listener, so this one replaces
        // the earlier RateDialog handler.
        mRateBtn = v.findViewById(R.id.setting_rate_us_btn);
        mRateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClick()) return;
                // Marks rating as done; checkShowBtn hides the row the next time this screen is
                // built, not at once.
                SPManager.getInstance().setRateClied(true);
                // With jump_rate_page on, the store opens directly; otherwise the RateDialog asks
                // first.
                boolean jumpRate = mRemoteCfg.getBoolean("jump_rate_page");
                if (jumpRate) {
                    CommonTools.openGooglePlay(getActivity(), getActivity().getApplication().getPackageName());
                } else {
                    new RateDialog(getActivity()).show();
                }
            }
        });
        mShareBtn = v.findViewById(R.id.setting_share_btn);
        mShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClick()) return;
                share();
            }
        });
        mMoreBtn = v.findViewById(R.id.setting_more_btn);
        mMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClick()) return;
                goForMore();
            }
        });
        View terms = v.findViewById(R.id.setting_terms_btn);
        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClick()) return;
                String url = mRemoteCfg.getString("terms_link");
                CommonTools.openActivitySafely(getActivity(),"android.intent.action.VIEW", url, null);
            }
        });
        View privacy = v.findViewById(R.id.setting_privacy_btn);
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClick()) return;
                String url = mRemoteCfg.getString("privacy_link");
                CommonTools.openActivitySafely(getActivity(),"android.intent.action.VIEW", url, null);
            }
        });

        // Same view as feedback above, so this listener replaces the earlier one with the same
        // behaviour.
        mFeedbackBtn = v.findViewById(R.id.setting_feedback_btn);
        mFeedbackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClick()) return;
                new FeedbackDialogNew(getActivity()).show();
            }
        });

        checkShowBtn();
        return v;
    }

    /**
     * The rate row shows only when the system can handle the live wallpaper change intent, rating
     * was never clicked, and show_rate_btn is true; every other case hides it.
     */
    private void checkShowBtn() {
        boolean showMore = mRemoteCfg.getBoolean("show_more_btn");
        if (showMore) {
            mMoreBtn.setVisibility(View.VISIBLE);
        } else {
            mMoreBtn.setVisibility(View.GONE);
        }

        boolean hasLiveWall = CommonTools.isIntentAvailable(getActivity(), "android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
        if (hasLiveWall) {
            if (SPManager.getInstance().rateClied()) {
                mRateBtn.setVisibility(View.GONE);
            } else {
                boolean showRate = mRemoteCfg.getBoolean("show_rate_btn");
                if (showRate) {
                    mRateBtn.setVisibility(View.VISIBLE);
                } else {
                    mRateBtn.setVisibility(View.GONE);
                }
            }
        } else {
            mRateBtn.setVisibility(View.GONE);
        }

        boolean showFeedback = mRemoteCfg.getBoolean("show_feedback_btn");
        if (showFeedback) {
            mFeedbackBtn.setVisibility(View.VISIBLE);
        } else {
            mFeedbackBtn.setVisibility(View.GONE);
        }

        boolean showShare = mRemoteCfg.getBoolean("show_share_btn");
        if (showShare) {
            mShareBtn.setVisibility(View.VISIBLE);
        } else {
            mShareBtn.setVisibility(View.GONE);
        }
    }

    private void goForMore() {
        try {
            // Tries the store link inside the Play Store app first; if that throws, for example
            // because the store is missing, the catch opens the web link in any viewer, and a
            // second failure is only printed.
            String storeUrl = mRemoteCfg.getString("more_btn_store_link");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
            intent.setPackage("com.android.vending");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                String link = mRemoteCfg.getString("more_btn_http_link");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    private void share() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, getResources()
                .getString(R.string.share_app_subject, getResources().getString(R.string.app_name)));
        share.putExtra(Intent.EXTRA_TEXT, getResources()
                .getString(R.string.share_app_body, getResources().getString(R.string.app_name),
                        "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName() + "&referrer=utm_source%3Dshare"));
        try {
            startActivity(Intent.createChooser(share, getString(R.string.share_title)));

        } catch (ActivityNotFoundException ex) {
            // No app can handle the share intent; nothing to do
        }
    }

    /**
     * Accepts a click only if more than 500 ms passed since the last accepted one.
     */
    private long mLastClickTime = 0;
    /**
     * Example: with the last accepted tap at 1000 ms, a tap at 1300 gives 300 and is dropped
     * without moving the mark, and one at 1600 gives 600 and is accepted. The first tap always
     * passes because the mark starts at 0, and Math.abs lets a backward clock jump still pass once
     * the gap exceeds 500.
     */
    private boolean canClick() {
        long now = System.currentTimeMillis();
        long delta = Math.abs(now - mLastClickTime);
        if (delta > 500) {
            mLastClickTime = now;
            return true;
        }
        return false;
    }

}
