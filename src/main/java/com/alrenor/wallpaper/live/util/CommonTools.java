/*
 * Helpers that send the user to a Play Store listing, start a view intent without letting failures
 * escape, check connectivity, convert dp to px and measure the navigation bar. The store path runs
 * from openGooglePlay(context, packageName) into the three-argument overload, which calls
 * openActivitySafely up to three times and stops at the first start that succeeds. The class has
 * no fields, so the methods share no state.
 */
package com.alrenor.wallpaper.live.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.util.List;

public class CommonTools {
    /**
     * 打开 Google Play 应用商城
     * Open Google Play app store
     *
     * @param context     Context
     * @param packageName 目前包的包名 Current package name
     */
    public static boolean openGooglePlay(@NonNull Context context, @NonNull String packageName) {
        // An empty or null package name returns false before any intent is built, so neither the
        // store app nor the web page is tried.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        return openGooglePlay(context, "market://details?id="
                + packageName, "https://play.google.com/store/apps/details?id="
                + packageName);
    }

    /**
     * Despite its name, packageName here is a full URI string that is parsed as the intent data.
     * Attempts run in order: the market URI pinned to com.android.vending, then the same URI for
     * any handler, then packageUrl for any handler.
     */
    public static boolean openGooglePlay(@NonNull Context context, String packageName, final String packageUrl) {
        // 尝试用 Google Play 客户端打开
        // Try to open with the Google Play client
        boolean ret = false;
        if (!TextUtils.isEmpty(packageName)) {
            ret = openActivitySafely(context, Intent.ACTION_VIEW, packageName, "com.android.vending");
            if (!ret) {
                ret = openActivitySafely(context, Intent.ACTION_VIEW, packageName, null);
            }
        }
        if (!ret && !TextUtils.isEmpty(packageUrl)) {
            ret = openActivitySafely(context, Intent.ACTION_VIEW, packageUrl, null);
        }
        return ret;
    }

    /**
     * packagePrefix is parsed as the intent URI, and packageName, when non-empty, limits which app
     * may handle it. Any Throwable, including no matching activity, is printed and turned into
     * false.
     */
    public static boolean openActivitySafely(Context context, String action, String packagePrefix, String packageName) {
        try {
            Uri uri = Uri.parse(packagePrefix);
            Intent intent = new Intent(action, uri);

            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            // On Android, starting an activity from a non-Activity context without NEW_TASK
            // throws, and the catch would then report false.
            if (!Activity.class.isInstance(context)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return false;
    }

    //判断网络连接是否正常  Judge whether the network connection is normal
    public static boolean isNetworkOK(Context context) {
        // Stays false for a null context, a missing connectivity service, or no connected active
        // network.
        boolean network_ok = false;
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo netWorkInfo = connectivityManager.getActiveNetworkInfo();
                if (netWorkInfo != null && netWorkInfo.isConnected()) {
                    network_ok = true;
                }
            }
        }

        return network_ok;
    }

    /**
     * dp 转 px
     * dp to px
     */
    public static float dip2px(float dpValue) {
        // System resources give the default display density, independent of any Context. Example:
        // density 2.0 and 10 dp give 10 * 2.0 + 0.5 = 20.5.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return dpValue * scale + 0.5f;
    }

    //判断是否有应用能处理该 action  Judge whether any installed activity can handle the action
    public static boolean isIntentAvailable(Context context, String action) {
        final PackageManager packageManager = context.getApplicationContext().getPackageManager();
        final Intent intent = new Intent(action);
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which are the
        // ones an implicit startActivity can reach.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    //获取虚拟按键的高度  Get the height of the virtual navigation keys
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int getNavigationBarHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        display.getRealMetrics(realDisplayMetrics);
        int realHeight = realDisplayMetrics.heightPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        // getRealMetrics (API 17) includes system decoration and getMetrics does not. Example:
        // 2400 real and 2280 usable give 120 px, and a bar along the side leaves both heights
        // equal and gives 0.
        return Math.abs(realHeight - displayHeight);
    }
}
