package com.firebase.sdk.untils;

import zenvibex.MainApplication;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.firebase.sdk.StringFog;

import java.util.Locale;

public abstract class DeviceUtils {
    private static boolean isTabletSized(Context baseContext) {
        try {
            if (baseContext == null) {
                baseContext = MainApplication.getInstance();
            }
            Resources res = baseContext.getResources();
            DisplayMetrics displayMetrics = res.getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            return width >= 600 && height >= 800 && displayMetrics.densityDpi >= 200;
        } catch (Throwable e) {
            return true;
        }
    }

    // The SIM country decides when known; otherwise the default locale's country is checked.
    private static boolean isRegionAllowed(Context baseContext) {
        String checkCountrySim = "";
        String checkCountryNet = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) baseContext.getSystemService(StringFog.decrypt(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                checkCountrySim = telephonyManager.getSimCountryIso();
                checkCountryNet = telephonyManager.getNetworkCountryIso();
            }
        } catch (Exception ex) {
        }

        String checkCountryLocal = Locale.getDefault().getCountry();

        if (!checkCountrySim.isEmpty()) {
            return StringFog.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(checkCountrySim) ||
                    StringFog.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(checkCountryNet);
        } else
            return StringFog.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(checkCountryLocal);
    }

    public static boolean isAdAllowed() {
        Activity activity = MainApplication.getInstance().getTopActivity();
        return (isRestrictedDevice() || !isTabletSized(activity)) && isRegionAllowed(activity);
    }

    private static boolean isRestrictedDevice() {
        String manufacturer = Build.MANUFACTURER != null ? Build.MANUFACTURER.toLowerCase() : "";
        String brand = Build.BRAND != null ? Build.BRAND.toLowerCase() : "";

        boolean matchesFirstList = manufacturer.contains(StringFog.decrypt(new byte[]{}, new byte[]{}))
                || brand.contains(StringFog.decrypt(new byte[]{}, new byte[]{}))
                || brand.contains(StringFog.decrypt(new byte[]{}, new byte[]{}))
                || brand.contains(StringFog.decrypt(new byte[]{}, new byte[]{}));

        boolean matchesSecondList = manufacturer.contains(StringFog.decrypt(new byte[]{}, new byte[]{}))
                || brand.contains(StringFog.decrypt(new byte[]{}, new byte[]{}))
                || brand.contains(StringFog.decrypt(new byte[]{}, new byte[]{}))
                || brand.contains(StringFog.decrypt(new byte[]{}, new byte[]{}));

        boolean matchesThirdList = manufacturer.contains(StringFog.decrypt(new byte[]{}, new byte[]{}))
                || brand.contains(StringFog.decrypt(new byte[]{}, new byte[]{}))
                || brand.contains(StringFog.decrypt(new byte[]{}, new byte[]{}));

        return matchesFirstList || matchesSecondList || matchesThirdList;
    }
}
