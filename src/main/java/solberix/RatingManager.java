/*
 * Decides when to ask the user to rate the app, using a persisted RatingRecord that
 * Constants.getConfig loads and Constants.saveConfig stores after each change. The record's
 * currentCount counts prompts shown, and prompts stop once it reaches 2 or once markFinished runs
 * after the user picks rate. The in-app review only appears if requestReviewIfNeeded ran earlier,
 * because ReviewHelper.launchReviewFlow does nothing until review info has been stored. A rate
 * choice leads either to the in-app review or to the app's Play Store page.
 */
package solberix;

import zenvibex.MainApplication;

import android.app.Activity;

import com.firebase.sdk.StringFog;
import com.firebase.sdk.log.FlurryUtils;
import com.firebase.sdk.log.Sourcefrom;
import com.firebase.sdk.untils.Constants;
import com.firebase.sdk.untils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

public class RatingManager {

    private List<RatingRecord> entries = new ArrayList<RatingRecord>();


    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built manager.
     */
    private static volatile RatingManager instance = null;

    private RatingManager() {
    }

    public static RatingManager getInstance() {
        if (instance == null) {
            synchronized (RatingManager.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (instance == null) {
                    instance = new RatingManager();
                }
            }
        }
        return instance;
    }

    /**
     * With no saved record a prompt is allowed; otherwise count 1 gives true and count 2 gives
     * false.
     */
    public boolean shouldShowRating() {
        RatingRecord r = Constants.getConfig();
        if (r == null) {
            return true;
        }
        return r.currentCount < 2;
    }

    /**
     * Starts from zero when no record exists, so a first call with 1 saves count 1.
     */
    private void addCount(int i) {
        RatingRecord r = Constants.getConfig();
        if (r == null) {
            r =    new RatingRecord();
            r.currentCount = 0;
        }
        r.currentCount += i;
        Constants.saveConfig(r);

    }

    /**
     * Setting the count to 2 makes shouldShowRating false from now on, and isFinish makes
     * showRatingDialog return early.
     */
    private void markFinished() {
        RatingRecord r = Constants.getConfig();
        if (r == null) {
            r =    new RatingRecord();
            r.currentCount = 0;
        }
        r.currentCount = 2;
        r.isFinish = true;
        Constants.saveConfig(r);

    }

    // ========== 分享方法 ==========

    public void shareApp(Activity activity) {
        ShareUtils.openPlayStore(activity, activity.getPackageName());
    }

    // ========== UI展示方法 ==========

    /**
     * 显示自定义评分弹窗
     */
    public void showRatingDialog(final Activity activity, long seconds) {
        // Shows nothing unless Sourcefrom reports checked or active.
        if (!Sourcefrom.isChecked() && !Sourcefrom.isActive()) return;

        RatingRecord r = Constants.getConfig();
        // Unlike the other methods, a missing record means no dialog here rather than a fresh
        // record.
        if (r == null) {
            return;
        }
        if(r.isFinish) {
            return;
        }

        // 设置会话超时时间
        FlurryUtils.setSessionTimeout(seconds);

        // 显示自定义评分对话框
        String template = StringFog.decrypt(new byte[]{},new byte[]{});
        String message = String.format(template, seconds);
        String name = StringFog.decrypt(new byte[]{},new byte[]{});
        RatingDialog.launch(activity, message, name, new RatingDialog.RatingClickListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onRate() {
                // Opens the store page, then marks the flow finished so no dialog path shows
                // again.
                shareApp(activity);
                markFinished();
            }

            @Override
            public void onLater() {
            }
        });


    }

    /**
     * A missing record is treated as count 0 and is not saved, so review info is prefetched until
     * a prompt has been counted.
     */
    public void requestReviewIfNeeded() {
        RatingRecord r = Constants.getConfig();
        if (r == null) {
            r =       new RatingRecord();
        }
        if(r.currentCount == 0) {
            ReviewHelper.requestReview();
        }
    }

    public void showRatingPrompt(final Activity activity) {
        RatingRecord r = Constants.getConfig();
        if (r == null) {
            r =       new RatingRecord();
        }

        // When the good flag is false and nothing has been counted, the in-app review is shown and
        // counted; the next call then finds count 1 and takes the dialog path.
        if(!MainApplication.config.good && r.currentCount == 0) {
            ReviewHelper.launchReviewFlow(activity);
            addCount(1);
        } else {
            // The dialog path counts itself before launching, so at count 1 the dialog shows and
            // count becomes 2, ending later prompts.
            if(!shouldShowRating()) return;
            addCount(1);
            RatingDialog.launch(activity, new RatingDialog.RatingClickListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onRate() {
                    // Reloads the record that addCount saved before the dialog opened, so the
                    // count seen here already includes this prompt.
                    RatingRecord r = Constants.getConfig();
                    if (r == null) {
                        r =       new RatingRecord();
                    }
                    if(r.currentCount == 0) {
                        ReviewHelper.launchReviewFlow(activity);
                    } else {
                        shareApp(activity);
                    }

                    // Either rate branch ends the prompts for good.
                    markFinished();
                }

                @Override
                public void onLater() {
                }
            });
        }
    }
}
