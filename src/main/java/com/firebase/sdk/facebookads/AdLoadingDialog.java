package com.firebase.sdk.facebookads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * 开屏广告加载时的等待框
 */
public class AdLoadingDialog extends Dialog {

    public AdLoadingDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(new ProgressBar(getContext()));
    }
}
