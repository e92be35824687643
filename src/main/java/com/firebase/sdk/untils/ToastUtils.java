package com.firebase.sdk.untils;

import zenvibex.MainApplication;

import android.widget.Toast;

public abstract class ToastUtils {

    public static void showToastRes(int resId) {
        showShortToastRes(resId);
    }

    public static void showShortToastRes(int resId) {
        showShortToast(MainApplication.getInstance().getString(resId));
    }

    public static void showLongToastRes(int resId) {
        showLongToast(MainApplication.getInstance().getString(resId));
    }

    public static void showShortToast(String text) {
        Toast.makeText(MainApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String text) {
        Toast.makeText(MainApplication.getInstance(), text, Toast.LENGTH_LONG).show();
    }
}
