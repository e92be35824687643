package com.firebase.sdk.untils;

import android.app.Activity;
import android.text.TextUtils;

public abstract class PlatUtils {

    public interface OnAttributionChecked {
        void onAttributionResult(boolean attributed, String source);
    }

    /**
     * 首次启动时检查安装来源: 没有安装来源 (非商店安装) 时视为非普通用户
     */
    public static void checkAttribution(Activity activity, OnAttributionChecked callback) {
        String installer = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
        callback.onAttributionResult(TextUtils.isEmpty(installer), installer);
    }
}
