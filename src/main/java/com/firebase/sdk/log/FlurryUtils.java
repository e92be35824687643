package com.firebase.sdk.log;

import android.content.Context;
import android.util.Log;

/**
 * Analytics stand-in: the app's analytics service is not part of this build, so every event
 * the app reports is written to the device log instead.
 */
public abstract class FlurryUtils {

    private static final String TAG = "Analytics";

    private static boolean initialized;

    public static void init(Context context) {
        initialized = context != null;
    }

    public static void logEvent(String event) {
        if (initialized) {
            Log.i(TAG, event);
        }
    }

    public static void logError(String error) {
        Log.w(TAG, error);
    }

    public static void logAdSkipped() {
        logEvent("ad_skipped");
    }

    /** 开始播放, 参数为歌曲来源 channel */
    public static void setSampleRate(int channel) {
        logEvent("play_" + channel);
    }

    /** 下载失败, 参数为歌曲来源 channel */
    public static void setVersionCode(int channel) {
        logEvent("download_fail_" + channel);
    }

    /** 下载成功, 参数为歌曲来源 channel */
    public static void setReportLevel(int channel) {
        logEvent("download_success_" + channel);
    }

    /** 显示评分弹窗 */
    public static void setSessionTimeout(long seconds) {
        logEvent("rating_" + seconds);
    }
}
