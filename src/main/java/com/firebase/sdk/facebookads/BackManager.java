/*
 * Shows an app-open interstitial when the whole app comes back to the foreground after being in
 * the background long enough. registerLifecycleObserver attaches a process-wide observer that
 * records the time in onStop. In onStart it compares the time away with
 * MainApplication.config.backgap seconds. If that gap is reached and MaxOpenInterstitial has an ad
 * ready, launchSplashDialog starts SplashDialogActivity, whose onDestroy calls showOpenAd to
 * display the ad. The timestamp lives in the single instance, and nothing happens until
 * registerLifecycleObserver has been called.
 */
package com.firebase.sdk.facebookads;

import zenvibex.MainApplication;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

public class BackManager {
    /**
     * Wall-clock time of the last process onStop. It stays 0 until the first stop, so the check in
     * onStart never treats the first launch as a return.
     */
    private long backgroundTimestamp = 0;
    private static volatile BackManager instance;

    private BackManager() {}

    /**
     * Double-checked locking on the class. The volatile field lets the unlocked first check see a
     * fully built instance.
     */
    public static BackManager getInstance() {
        if (instance == null) {
            synchronized (BackManager.class) {
                if (instance == null) {
                    instance = new BackManager();
                }
            }
        }
        return instance;
    }

    public void registerLifecycleObserver() {
        DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onPause(owner);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
            }

            @Override
            public void onResume(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                backgroundTimestamp = System.currentTimeMillis();
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                // With backgap 30, a return 31000 ms after the stop gives 31000 >= 30000, so the
                // splash launches. A return after 20 s does not launch it.
                if (backgroundTimestamp > 0 && System.currentTimeMillis() - backgroundTimestamp >= MainApplication.config.backgap * 1000) {
                    launchSplashDialog();
                }
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
    }

    public void launchSplashDialog() {
        if (MaxOpenInterstitial.getInstance().isAdReady()) {
            Context context = MainApplication.getInstance();
            Intent intent = new Intent(context, SplashDialogActivity.class);
            // The context is the application rather than an activity, so startActivity needs
            // NEW_TASK to accept it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Passing null lets MaxOpenInterstitial.showAd pick the app's top activity itself.
     */
    public void showOpenAd() {
        if (MaxOpenInterstitial.getInstance().isAdReady()) {
            MaxOpenInterstitial.getInstance().showAd(null);
        }
    }
}
