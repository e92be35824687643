package com.firebase.sdk.okhttp3.yt;

import android.content.Context;

import java.util.Locale;

public final class Constants {
    private Constants() {
    }

    public static String getLocalization(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    public static String getContentCountry(Context context) {
        String country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        return country.isEmpty() ? Locale.US.getCountry() : country;
    }
}
