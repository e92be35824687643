package com.firebase.sdk.untils;

import android.app.Activity;
import android.content.Intent;

public abstract class ShareUtils {

    public static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    /** 分享应用: 用系统的分享选择器发出应用在 Play 商店的地址 */
    public static void openPlayStore(Activity activity, String packageName) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, STORE_PAGE + packageName);
        activity.startActivity(Intent.createChooser(send, null));
    }
}
