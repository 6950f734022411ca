/*
 * Builds a plain-text block of device and app details for feedback reports, and finds a lowercase
 * country code from the SIM with the default locale as fallback. Both helpers are static and keep
 * no state, and the protected constructor means only subclasses can create this abstract dialog.
 */
package com.alrenor.wallpaper.live.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import java.util.Locale;

public abstract class FeedbackDialog extends Dialog implements TextView.OnEditorActionListener
{
    public static String getFeedbackDeviceInfo(Context context) {
        StringBuffer sb = new StringBuffer();
        // Each entry is a newline followed by key=value, so the result begins with a newline and
        // can be appended straight after other text.
        sb.append("\nPhoneModel="    + Build.MODEL)
          .append("\nROM="           + Build.DISPLAY)
          .append("\nDensity="       + String.valueOf(context.getResources().getDisplayMetrics().density))
          .append("\nAndroidVersion=" + Build.VERSION.RELEASE)
          .append("\nCountry="       + getCountry(context));
        // If the package lookup fails, the version stays empty and the AppVersion line is still
        // written.
        String versionName = "";
        try {
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
        sb.append("\nAppVersion="    + versionName);
        return sb.toString();
    }
    
    public static String getCountry(Context context){
        String country=null;
        try{
            TelephonyManager telMgr =(TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if(telMgr!=null)
            	country=telMgr.getSimCountryIso().toLowerCase();
        }catch(Throwable t){
        }
        // A missing or empty SIM country, or any failure in the lookup above, falls back to the
        // default locale's country.
        if(country==null||country.equals("")){
            Locale locale = Locale.getDefault();
            country = locale.getCountry().toLowerCase();
        }
        return country;
    }

    protected FeedbackDialog() {
        super(null);
    }
}
