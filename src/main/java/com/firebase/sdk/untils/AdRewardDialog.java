package com.firebase.sdk.untils;

import zenvibex.MainApplication;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.firebase.sdk.StringFog;
import com.firebase.sdk.facebookads.MaxRewardedAds;
import com.firebase.sdk.okhttp3.ApiConstants;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

import app.feed.Song;

import java.util.Random;

public class AdRewardDialog implements MaxRewardedAds.MaxRewardLoadedInterface {

    private MaterialDialog dialog;
    private MaxRewardedAds rewardedAds;
    private OnRewardCallback mCallback;
    private boolean rewardFailed = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean rewarded = false;
    private boolean closedWithoutReward = false;
    private boolean retryPending = false;

    public AdRewardDialog(MaxRewardedAds rewardedAds, OnRewardCallback mCallback) {
        this.rewardedAds = rewardedAds;
        this.mCallback = mCallback;
    }

    private void dismissAndNotify() {
        try {
            if (dialog != null) {
                if (dialog.isShowing())
                    dialog.dismiss();
                dialog = null;
            }
        } catch (Throwable ignored) {

        }
        cancelPendingCallbacks();
        MaxRewardedAds.getInstance().setRewardListener(null);

        if (mCallback != null) {
            if (rewarded)
                mCallback.onReward();
            else if (rewardFailed)
                mCallback.onRewardFailed();
        }
        mCallback = null;
    }

    private void scheduleTimeout() {
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                onTimeout();
            }
        }, 10000);
    }

    private void onDismissed() {
        dismissAndNotify();
    }

    private void onTimeout() {
        showFailedState();
    }

    private void showLoadingState() {
        final ProgressBar progress = dialog.getProgressBar();
        progress.setVisibility(View.VISIBLE);
        dialog.setCancelable(false);
        dialog.setContent(StringFog.decrypt(new byte[]{}, new byte[]{}));
        dialog.setActionButton(DialogAction.POSITIVE, null);
        dialog.setActionButton(DialogAction.NEGATIVE, null);
        scheduleTimeout();
    }

    private void showFailedState() {
        cancelPendingCallbacks();
        rewardFailed = true;
        if (dialog == null) return;
        final ProgressBar progress = dialog.getProgressBar();
        progress.setVisibility(View.GONE);
        dialog.setCancelable(false);
        dialog.setContent(StringFog.decrypt(new byte[]{}, new byte[]{}));
        dialog.setActionButton(DialogAction.POSITIVE, null);
        dialog.setActionButton(DialogAction.NEGATIVE, StringFog.decrypt(new byte[]{}, new byte[]{}));
    }

    private void cancelPendingCallbacks() {
        handler.removeCallbacksAndMessages(null);
    }

    private void showLoadingFromOutside() {
        showLoadingState();
    }

    public void showRewardPrompt(final Activity activity, Song song) {

        if (dialog != null) {
            return;
        }

        dialog = new MaterialDialog.Builder(activity)
                .title(song.title)
                .iconRes(R.drawable.icon_crown)
                .autoDismiss(false)
                .progress(true, 0)
                .positiveColorRes(R.color.colorpurple)
                .positiveText(activity.getString(R.string.watchad))
                .negativeText(activity.getString(R.string.update_later))
                .negativeColor(0xff888888)
                .content(activity.getString(R.string.adhint))
                .contentColorRes(R.color.colorPrimary)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        onDismissed();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction which) {
                        materialDialog.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        rewardedAds.setRewardListener(AdRewardDialog.this);
                        if (rewardedAds.isAdReady()) {
                            rewardedAds.showAd(activity);
                        } else {
                            showLoadingFromOutside();
                            retryPending = true;
                            rewardedAds.preloadAd();
                        }
                    }
                })
                .show();
        final ProgressBar progress = dialog.getProgressBar();
        progress.setVisibility(View.GONE);
    }

    @Override public void onAdFailed() {
        showFailedState();
    }

    @Override public void onAdClosed() {
        closedWithoutReward = !rewarded;
        if (!rewarded && dialog != null) {
            final ProgressBar progress = dialog.getProgressBar();
            progress.setVisibility(View.GONE);
            dialog.setCancelable(false);
            dialog.setContent(StringFog.decrypt(new byte[]{}, new byte[]{}));
            dialog.setActionButton(DialogAction.POSITIVE, null);
            dialog.setActionButton(DialogAction.NEGATIVE, StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    @Override public void onAdLoaded() {

        if (!rewarded) {
            // Past the configured threshold, the ad is sometimes shown at random even without a pending request
            if (Constants.getLaunchCounter() > MainApplication.config.bugrewardtop){
                int r = (new Random()).nextInt(MainApplication.config.bugrewardgap);
                if (r == 0) {
                    showRetryState();
                } else {
                    if (retryPending) {
                        retryPending = false;
                        showRetryState();
                    }
                }
            } else {
                if (retryPending) {
                    retryPending = false;
                    showRetryState();
                }

            }

        } else {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Throwable ignored) {
            }
        }

    }

    @Override public void onReward() {
        rewarded = true;
        ApiConstants.enabled = true;
        ApiConstants.version = MainApplication.config.rewardpop;
        if (dialog != null) {
            final ProgressBar progress = dialog.getProgressBar();
            progress.setVisibility(View.GONE);
            dialog.setCancelable(false);
            dialog.setContent(StringFog.decrypt(new byte[]{}, new byte[]{}));
            dialog.setActionButton(DialogAction.POSITIVE, null);
            dialog.setActionButton(DialogAction.NEGATIVE, StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void showRetryState() {
        cancelPendingCallbacks();
        if (dialog == null) return;
        final ProgressBar progress = dialog.getProgressBar();
        progress.setVisibility(View.GONE);
        rewardedAds.showAd(null);
    }

    public interface OnRewardCallback {
        void onReward();
        void onRewardFailed();
    }
}
