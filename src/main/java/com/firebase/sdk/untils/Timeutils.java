package com.firebase.sdk.untils;

import java.util.Locale;

public abstract class Timeutils {

    // 首次启动的时间
    public static long syncedAt;

    public static void syncTime() {
        syncedAt = System.currentTimeMillis();
    }

    /** 毫秒 -> mm:ss 或 h:mm:ss */
    public static String formatDuration(long millis) {
        return formatSeconds((int) (Math.max(0, millis) / 1000));
    }

    /** 秒 -> mm:ss 或 h:mm:ss */
    public static String formatSeconds(int seconds) {
        int s = Math.max(0, seconds);
        if (s >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
