/*
 * Manages the app-open interstitial used by BackManager, plus a short loading dialog that leads
 * into it. loadAd creates the ad and loads it, and later calls reload only when nothing is ready.
 * showLoadingDialog opens an AdLoadingDialog only when an ad is ready and closes it after 1500 ms.
 * Its dismiss listener then sets MyEncode.enabled and calls showAd. showAd uses the given or top
 * activity, increments Constants.sessionCount on a show, and otherwise asks for a load. Load
 * success resets the failure count and notifies the single AdLoadedListener. Load failures retry
 * with a growing delay, and every show starts the next load.
 */
package com.firebase.sdk.facebookads;

import zenvibex.MainApplication;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;

import com.android.MyEncode;
import com.firebase.sdk.StringFog;
import com.firebase.sdk.untils.Constants;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;
import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.interstitial.api.TUInterstitial;
import com.thinkup.interstitial.api.TUInterstitialListener;

import java.util.concurrent.TimeUnit;

public class MaxOpenInterstitial implements TUInterstitialListener {
    private static MaxOpenInterstitial instance = new MaxOpenInterstitial();
    private TUInterstitial interstitialAd;

    /**
     * Posts the delayed dismissal of the loading dialog.
     */
    private Handler handler = new Handler();

    /**
     * Only the most recent dialog is tracked, and dismissLoadingDialog closes only that one.
     */
    private AdLoadingDialog loadingDialog;

    private int failureCount;

    private AdLoadedListener adLoadedListener;



    public static MaxOpenInterstitial getInstance() {
        return instance;
    }

    public void release() {
    }

    public void reset() {
    }


    public void loadAd(Activity activity) {
        if (activity == null)
            return;

        if (!MainApplication.config.ad)
            return;

        try {
            if (interstitialAd == null) {
                interstitialAd = new TUInterstitial(activity, StringFog.decrypt(new byte[]{}, new byte[]{}));
                interstitialAd.setAdListener(this);
                interstitialAd.load();
            } else {
                if (!isAdReady()) {
                    interstitialAd.load();
                }
            }
        } catch (Throwable e) {

        }
    }

    public boolean isAdReady() {
        if (interstitialAd == null)
            return false;

        return interstitialAd.isAdReady();
    }


    public void showAd(Activity activity) {


        try {
            // Falls back to the app's top activity when none is passed. A closing activity cannot
            // host the ad, so the call returns quietly.
            activity = activity == null ? MainApplication.getInstance().getTopActivity() : activity;
            if (activity == null)
                return;
            if (activity.isFinishing() || activity.isDestroyed())
                return;
            if (isAdReady()) {
                interstitialAd.show(activity);
                Constants.sessionCount++;
            } else {
                interstitialAd.load();
            }
        } catch (Throwable e) {

        }
    }

    public void showLoadingDialog(Activity activity) {
        if (activity == null)
            return;

        try {
            if (!MainApplication.config.ad)
                return;

            // No dialog is shown without a ready ad, so the user never waits on a screen that
            // leads nowhere.
            if (!isAdReady())
                return;

            loadingDialog = new AdLoadingDialog(activity, R.style.loadingdialog);
            // Any dismissal triggers the ad, whether from the 1500 ms timer or from the user
            // closing the dialog early.
            loadingDialog.setOnDismissListener(dialog -> onLoadingDialogDismissed(activity, dialog));
            loadingDialog.show();
            // After 1500 ms the dialog is closed, which fires the dismiss listener above.
            handler.postDelayed(() -> dismissLoadingDialog(), 1500);
        } catch (Throwable e) {

        }
    }

    private void onLoadingDialogDismissed(Activity activity, DialogInterface dialog) {
        MyEncode.enabled = true;
        showAd(activity);
    }

    private void dismissLoadingDialog() {
        try {
            // Checking isShowing makes the timer do nothing when the dialog was already closed or
            // never appeared.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Holds a single listener. A new call replaces the previous one, and null stops notifications.
     */
    public void setAdLoadedListener(AdLoadedListener adLoadedListener) {
        this.adLoadedListener = adLoadedListener;
    }


    @Override
    public void onInterstitialAdLoaded() {
        failureCount = 0;
        // Called after every successful load, including the reloads started after a show and the
        // backoff retries.
        if (adLoadedListener != null) {
            adLoadedListener.onAdLoaded();
        }
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        failureCount++;
        // Failures 1 to 5 wait 2, 4, 8, 16 and 32 seconds. From the sixth on, each retry waits 64
        // seconds, with no limit on the number of retries.
        long delay = (long) Math.pow(2, Math.min(6, failureCount));
        long delayMillis = TimeUnit.SECONDS.toMillis(delay);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    interstitialAd.load();
                } catch (Throwable e) {
                }
            }
        }, delayMillis);
    }

    @Override
    public void onInterstitialAdClicked(TUAdInfo TUAdInfo) {
    }

    @Override
    public void onInterstitialAdShow(TUAdInfo TUAdInfo) {
        try {
            interstitialAd.load();
        } catch (Throwable e) {
        }
    }

    @Override
    public void onInterstitialAdClose(TUAdInfo TUAdInfo) {
    }

    @Override
    public void onInterstitialAdVideoStart(TUAdInfo TUAdInfo) {
    }

    @Override
    public void onInterstitialAdVideoEnd(TUAdInfo TUAdInfo) {
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
    }

    /**
     * Implemented by callers that need to react each time an open ad finishes loading.
     */
    public interface AdLoadedListener {
        void onAdLoaded();
    }
}
