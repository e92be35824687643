/*
 * Stand-in for the ad SDK's ThreadUtil (the SDK is not served here): posts the
 * work to the main thread, as the two image handlers of com.vungle.ads.internal call it.
 */
package com.vungle.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThreadUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtil() {
    }

    public static void runOnUiThread(Function0<Unit> work) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            work.invoke();
        } else {
            MAIN.post(work::invoke);
        }
    }
}
