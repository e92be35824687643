/*
 * Puts a full-width banner into a caller-given container and removes it again. Each loadBanner
 * call builds a new TUBannerView and clears the container's existing children before adding it. It
 * then attaches a listener and starts loading. The listener makes the container visible once a
 * banner loads and detaches the banner when it is closed. destroyBanner empties the container and
 * destroys the current banner view.
 */
package com.firebase.sdk.facebookads;

import zenvibex.MainApplication;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.firebase.sdk.StringFog;
import com.thinkup.banner.api.TUBannerListener;
import com.thinkup.banner.api.TUBannerView;
import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;

public class MaxSearchBanner {
    private static MaxSearchBanner instance = new MaxSearchBanner();
    private TUBannerView bannerView;
    /**
     * The container from the latest loadBanner call. The load callback uses it to reveal the
     * container.
     */
    private ViewGroup container;

    public static MaxSearchBanner getInstance() {
        return instance;
    }

    public void loadBanner(Activity activity, ViewGroup container) {
        if (activity == null)
            return;
        if (container == null)
            return;
        if (!MainApplication.config.ad)
            return;

        try {
            // A new view is built on every call and overwrites the previous reference in
            // bannerView.
            bannerView = new TUBannerView(activity);
            bannerView.setPlacementId(StringFog.decrypt(new byte[]{}, new byte[]{}));
            // The width is the screen width in pixels and the height wraps the ad, so the banner
            // fills the row whatever the container's own width.
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            bannerView.setLayoutParams(params);
            bannerView.setVisibility(View.VISIBLE);
            container.removeAllViews();
            container.addView(bannerView);

            bannerView.setBannerAdListener(new TUBannerListener() {
                @Override
                public void onBannerLoaded() {
                    // The container is made visible only after a load, so a failed load leaves it
                    // as the caller set it.
                    if (MaxSearchBanner.this.container != null) {
                        MaxSearchBanner.this.container.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onBannerFailed(AdError TUAdError) {

                }

                @Override
                public void onBannerClicked(TUAdInfo TUAd) {
                }

                @Override
                public void onBannerShow(TUAdInfo TUAd) {

                }

                @Override
                public void onBannerClose(TUAdInfo TUAd) {

                    // Removes the banner from whatever parent holds it, which may differ from the
                    // stored container.
                    if (bannerView != null && bannerView.getParent() != null) {
                        // 获取容器并移除 bannerView
                        ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                    }

                }

                @Override
                public void onBannerAutoRefreshed(TUAdInfo TUAd) {
                }

                @Override
                public void onBannerAutoRefreshFail(AdError TUAdError) {
                }
            });
            // Set before loadAd so that a load callback arriving afterwards finds the container.
            this.container = container;
            // 在此后调用 loadAd
            bannerView.loadAd();
        } catch (Throwable e) {

        }
    }


    public void destroyBanner() {
        try {
            // The views are detached from the container before the banner is destroyed.
            if (container != null) {
                container.removeAllViews();
            }
            if (bannerView != null) {
                bannerView.destroy();
            }
        } catch (Throwable e) {

        }
    }
}
