/* Stand-in for the ad SDK's banner view: an empty view whose load fails with "no ad". */
package com.thinkup.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.thinkup.core.api.AdError;

public class TUBannerView extends FrameLayout {
    private TUBannerListener listener;

    public TUBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerAdListener(TUBannerListener listener) {
        this.listener = listener;
    }

    public void destroy() {
    }

    public void loadAd() {
        if (listener != null) {
            listener.onBannerFailed(new AdError());
        }
    }
}
