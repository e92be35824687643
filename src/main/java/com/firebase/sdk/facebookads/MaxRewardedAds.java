/*
 * Loads and shows a rewarded video and forwards its events to one MaxRewardLoadedInterface
 * listener. loadAd creates the ad on first use with an activity; preloadAd can only reload an ad
 * that already exists. showAd plays a ready ad in the given or top activity, or otherwise requests
 * a load. A load success resets the failure count. A failure notifies the listener and retries on
 * the main thread with a growing delay, giving up after five consecutive failures.
 * showRewardDialog hands this instance to AdRewardDialog along with the song and callback.
 */
package com.firebase.sdk.facebookads;

import zenvibex.MainApplication;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.firebase.sdk.StringFog;
import com.firebase.sdk.untils.AdRewardDialog;
import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.rewardvideo.api.TURewardVideoAd;
import com.thinkup.rewardvideo.api.TURewardVideoListener;

import app.feed.Song;

import java.util.concurrent.TimeUnit;

public class MaxRewardedAds implements TURewardVideoListener {
    private static MaxRewardedAds instance = new MaxRewardedAds();

    private TURewardVideoAd rewardVideoAd;
    /**
     * A single listener set through setRewardListener. It receives load, failure, reward and close
     * events, and when it is null those events are dropped.
     */
    private MaxRewardLoadedInterface rewardListener;

    private int failureCount;
    /**
     * Bound to the main looper, so backoff retries always run on the main thread, whichever thread
     * reported the failure.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    public static MaxRewardedAds getInstance() {
        return instance;
    }


    /**
     * Retries go through preloadAd, so switching ads off in the config also stops pending retries;
     * exceptions are ignored.
     */
    private void retryLoad() {
        try {
            preloadAd();
        } catch (Exception ignored) {
        }
    }

    public void loadAd(Activity activity) {
        if (activity == null)
            return;
        if (!MainApplication.config.ad)
            return;
        try {
            if (rewardVideoAd == null) {
                rewardVideoAd = new TURewardVideoAd(activity, StringFog.decrypt(new byte[]{}, new byte[]{}));
                rewardVideoAd.setAdListener(this);
                rewardVideoAd.load();
            } else {
                if (!isAdReady()) {
                    rewardVideoAd.load();
                }
            }
        } catch (Throwable e) {
        }
    }

    public void setRewardListener(MaxRewardLoadedInterface rewardListener) {
        this.rewardListener = rewardListener;
    }

    public boolean isAdReady() {
        if (rewardVideoAd == null) {
            return false;
        }
        return rewardVideoAd.isAdReady();
    }

    public void showRewardDialog(Activity activity, Song _song, AdRewardDialog.OnRewardCallback listener) {
        new AdRewardDialog(this, listener).showRewardPrompt(activity, _song);
    }

    public void showAd(Activity activity) {
        // Unlike the interstitials, this does not check whether the activity is finishing before
        // showing.
        activity = activity == null ? MainApplication.getInstance().getTopActivity() : activity;
        if (activity == null)
            return;

        if (isAdReady()) {
            rewardVideoAd.show(activity);
        } else {
            // When nothing is ready, this only requests a load. The user sees nothing, and the
            // caller must call showAd again after onAdLoaded.
            preloadAd();
        }
    }

    public void preloadAd() {
        if (!MainApplication.config.ad)
            return;
        // Does nothing before loadAd has created the ad, because building it needs an activity.
        if (rewardVideoAd != null && !rewardVideoAd.isAdReady()) {
            rewardVideoAd.load();
        }
    }


    @Override
    public void onRewardedVideoAdPlayStart(TUAdInfo TUAdInfo) {
        // Starts loading the next ad as soon as playback begins.
        preloadAd();
    }

    @Override
    public void onRewardedVideoAdPlayEnd(TUAdInfo TUAdInfo) {

    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, TUAdInfo TUAdInfo) {

    }

    @Override
    public void onRewardedVideoAdClosed(TUAdInfo TUAdInfo) {
        if (rewardListener != null) {
            rewardListener.onAdClosed();
        }
    }

    @Override
    public void onRewardedVideoAdPlayClicked(TUAdInfo TUAdInfo) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        //load success
        if (rewardListener != null) {
            rewardListener.onAdLoaded();
        }
        // The listener is notified before the count resets, so it runs while failureCount still
        // holds the old streak.
        failureCount = 0;
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        //load failed
        if (rewardListener != null) {
            rewardListener.onAdFailed();
        }
        failureCount++;

        // Failures 1 to 5 retry after 2, 4, 8, 16 and 32 seconds. The sixth and any later failure
        // schedule nothing until a successful load resets the count. Because of this, the cap of 6
        // in Math.min never takes effect.
        if (failureCount > 5) {
            return;
        }

        long delay = (long) Math.pow(2, Math.min(6, failureCount));
        long delayMillis = TimeUnit.SECONDS.toMillis(delay);
        handler.postDelayed(() -> retryLoad(), delayMillis);
    }


    @Override
    public void onReward(TUAdInfo TUAdInfo) {
        if (rewardListener != null) {
            rewardListener.onReward();
        }
    }


    /**
     * onAdLoaded and onAdFailed follow each load attempt. onReward comes when the SDK grants the
     * reward, and onAdClosed when the video closes.
     */
    public interface MaxRewardLoadedInterface {
        void onAdLoaded();

        void onAdFailed();

        void onReward();

        void onAdClosed();
    }
}
