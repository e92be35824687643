/*
 * Keeps one interstitial loaded for the download flow and shows it only after
 * Constants.getStoredIndex() reaches 2. loadAd creates the ad on first use, remembers the calling
 * activity weakly and starts loading; later calls reload only when nothing is ready. showAd picks
 * a target activity (the argument, then the remembered one, then the app's top activity) and shows
 * the ad or requests a load. Listener callbacks reset the failure count on load, retry with a
 * growing delay on failure, and start the next load once an ad is shown.
 */
package com.firebase.sdk.facebookads;

import zenvibex.MainApplication;

import android.app.Activity;
import android.os.Handler;

import com.firebase.sdk.StringFog;
import com.firebase.sdk.log.FlurryUtils;
import com.firebase.sdk.untils.Constants;
import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.interstitial.api.TUInterstitial;
import com.thinkup.interstitial.api.TUInterstitialListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class MaxDownloadInterstitial implements TUInterstitialListener {
    private static MaxDownloadInterstitial instance = new MaxDownloadInterstitial();
    private TUInterstitial interstitialAd;
    /**
     * The last activity passed to loadAd. It is held weakly so this singleton does not keep a
     * closed screen alive, and showAd uses it when called without an activity.
     */
    private WeakReference<Activity> pendingActivity = new WeakReference<>(null); // 存储 activity 上下文
    private int failureCount;

    public static MaxDownloadInterstitial getInstance() {
        return instance;
    }

    public void destroy() {
    }


    public void loadAd(Activity activity) {
        if (activity == null)
            return;

        if (!MainApplication.config.ad)
            return;

        try {
            pendingActivity = new WeakReference<>(activity);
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
        // Stored index values 0 and 1 log a skipped ad through FlurryUtils and show nothing. Only
        // 2 and above continue.
        if (Constants.getStoredIndex() < 2) {
            //小于2就算了
            FlurryUtils.logAdSkipped();
            return;
        }
        try {
            Activity targetActivity = activity != null ? activity : pendingActivity.get();
            // An activity passed in is kept even if it is closing, and is then rejected by the
            // check below. The remembered activity is replaced by the top activity when it was
            // collected or is closing. For example, showAd(null) after the loading screen has
            // finished falls through to getTopActivity().
            if (targetActivity == null || activity == null && (targetActivity.isFinishing() || targetActivity.isDestroyed()))
                targetActivity = MainApplication.getInstance().getTopActivity();
            if (targetActivity == null)
                return;
            if (targetActivity.isFinishing() || targetActivity.isDestroyed())
                return;

            if (isAdReady()) {
                interstitialAd.show(targetActivity);
                // Counted only when the ad is actually shown, not when a load is requested
                // instead.
                Constants.sessionCount++;
            } else {
                interstitialAd.load();
            }
        } catch (Throwable e) {

        }

    }


    public void onStopped() {
    }

    @Override
    public void onInterstitialAdLoaded() {
        failureCount = 0;
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        //load fail
        failureCount++;
        // Same backoff as the other interstitials: 2, 4, 8, 16, 32 seconds, then 64 seconds for
        // the sixth and later failures, with no retry limit.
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
        //show success
        try {
            // Reloads right after a show so the next download can use a fresh ad.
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
}
