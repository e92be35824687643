/* Stand-in for the ad SDK's rewarded video: a load always fails with "no ad". */
package com.thinkup.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.thinkup.core.api.AdError;

public class TURewardVideoAd {
    private TURewardVideoListener listener;

    public TURewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(TURewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            listener.onRewardedVideoAdFailed(new AdError());
        }
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}
