/*
 * Shows a progress dialog for one song download and keeps it updated from download events. The
 * DownloadListener callback enqueue stores the Song and builds a MaterialDialog on the top
 * activity. Once the dialog is shown, its show listener keeps a reference to it and reads two of
 * its private TextViews by reflection. Events on EventBus's default bus arrive at onEvent, which
 * acts only when the event's downloadUrl matches the stored song's. It then redraws the texts and
 * bars, or it dismisses the dialog on success or error. Pressing cancel removes the task from
 * MusicDownloadManager and posts a status-4 TransferTask.
 */
package cyvovio;

import zenvibex.MainApplication;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.firebase.sdk.StringFog;
import com.firebase.sdk.facebookads.MaxDownloadInterstitial;
import com.firebase.sdk.untils.Constants;
import com.firebase.sdk.untils.FileUtil;
import com.firebase.sdk.untils.ToastUtils;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

import app.feed.TransferTask;
import app.feed.Song;

import java.lang.reflect.Field;
import java.text.NumberFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadDialogHandler implements MusicDownloadManager.DownloadListener {

    /**
     * Assigned only in the show listener and cleared on success or error, so onEvent ignores
     * events while no dialog is visible.
     */
    private MaterialDialog dialog;
    /**
     * Kept even when no dialog can be shown; onEvent matches incoming events against its
     * downloadUrl.
     */
    private Song task;
    /**
     * Color.parseColor throws IllegalArgumentException at construction if the decrypted text is
     * not a colour it accepts; both spans are reused on every progress update.
     */
    ForegroundColorSpan firstSizeSpan = new ForegroundColorSpan(Color.parseColor(StringFog.decrypt(new byte[]{}, new byte[]{})));
    ForegroundColorSpan secondSizeSpan = new ForegroundColorSpan(Color.parseColor(StringFog.decrypt(new byte[]{}, new byte[]{})));
    /**
     * Stays null if the reflective lookup fails, in which case the empty catch in onEvent swallows
     * each progress update.
     */
    private TextView sizeText;
    private TextView percentText;

    public DownloadDialogHandler() {
        EventBus.getDefault().register(this);
    }

    /**
     * Rounds half up for positive values, for example 3 dp at density 2.75 gives 8.25 + 0.5 =
     * 8.75, cast to 8 px.
     */
    public static int dp(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Runs only on the success path; the interstitial is shown only once the launch counter
     * exceeds 2.
     */
    private void resetState() {
        dialog = null;
        if (Constants.getLaunchCounter() > 2)
            MaxDownloadInterstitial.getInstance().showAd(null);
    }

    @Override
    public void enqueue(Song bean) {
        task = bean;
        Activity act = MainApplication.getInstance().getTopActivity();
        // No dialog means dialog stays null, so later events for this song are dropped.
        if (act == null || act.isFinishing())
            return;

        // Any Throwable from building or showing the dialog is only logged.
        try {
            new MaterialDialog.Builder(act)
                    .widgetColor(getResources().getColor(R.color.colorPrimary))
                    .titleColor(getResources().getColor(R.color.black))
                    .title(String.format(getResources().getString(R.string.download_dialog_title), bean.title))
                    .content(R.string.download_dialog_content)
                    .contentGravity(GravityEnum.CENTER)
                    .negativeText(R.string.cancel)
                    .negativeColor(Color.GRAY)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.cancel();
                        }
                    })
                    .progress(false, 100, true)
                    .cancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            MusicDownloadManager.getInstance().removeTask(bean);
                            TransferTask tk = new TransferTask();
                            // onEvent here acts only on statuses 1, 2 and 3, so this status-4
                            // event matters to other subscribers.
                            tk.status = 4;
                            tk.progress = 0;
                            tk.bean = bean;
                            EventBus.getDefault().post(tk);
                        }
                    })
                    .cancelable(false)
                    .showListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            // Set here rather than from show()'s return value, so events posted
                            // before the dialog appears are ignored.
                            dialog = (MaterialDialog) dialogInterface;
                            if (act != null) {
                                if (dialog.getProgressBar() != null) {

                                    ViewGroup.LayoutParams lp = dialog.getProgressBar().getLayoutParams();
                                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    // A 3 dp tall bar spanning the dialog's width.
                                    lp.height = DownloadDialogHandler.dp(MainApplication.getInstance(), 3);
                                    dialog.getProgressBar().setLayoutParams(lp);
                                }

                                // Failures here are only logged; the dialog keeps its default
                                // drawable and labels.
                                try {
                                    Drawable d = MainApplication.getInstance().getResources().getDrawable(R.drawable.bg_down_progress);
                                    dialog.getProgressBar().setProgressDrawable(d);
                                    Class<?> cls = dialog.getClass();
                                    // The dialog's private text views are read by reflection
                                    Field progressText = cls.getDeclaredField(StringFog.decrypt(new byte[]{}, new byte[]{}));
                                    progressText.setAccessible(true);
                                    sizeText = (TextView) progressText.get(dialog);
                                    sizeText.setText(StringFog.decrypt(new byte[]{}, new byte[]{}));

                                    progressText = cls.getDeclaredField(StringFog.decrypt(new byte[]{}, new byte[]{}));
                                    progressText.setAccessible(true);
                                    percentText = (TextView) progressText.get(dialog);
                                    percentText.setText(StringFog.decrypt(new byte[]{}, new byte[]{}));


                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    })
                    .show();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    private Resources getResources() {
        return MainApplication.getInstance().getResources();
    }

    /**
     * Sticky delivery means the latest sticky TransferTask reaches register() in the constructor,
     * but dialog is still null then; MAIN keeps view updates on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TransferTask task) {
        if (dialog != null && this.task != null && task.bean != null && task.bean.downloadUrl.equals(this.task.downloadUrl)) {

            if (task.status == 2) {
                ToastUtils.showShortToast(getResources().getString(R.string.downloadsuccess));
                dialog.dismiss();
                resetState();
                dialog = null;
            } else if (task.status == 1) {
                // Worked example: progress 60 and soBytes 3000 give primary progress 20, secondary
                // 60, and sizes 1000 and 2000 bytes.
                int currentLen = task.soBytes / 3;
                int progress = task.progress / 3;
                int total = task.progress;

                float fProgress = total;
                try {
                    // The percentage is total over the bar's maximum, for example 60 / 100 = 0.6,
                    // shown as 60, or 33.333 shown as 33.33 with the default locale's separator.
                    float fDialogProg = dialog.getMaxProgress();
                    float v1 = fProgress / fDialogProg;
                    NumberFormat nf = NumberFormat.getInstance();
                    nf.setMaximumFractionDigits(2);
                    String format = nf.format(v1 * 100);
                    percentText.setText(format + StringFog.decrypt(new byte[]{}, new byte[]{}));

                    String leftStr = FileUtil.formatSize(currentLen);
                    String rightStr = FileUtil.formatSize(currentLen * 2);
                    String between = StringFog.decrypt(new byte[]{}, new byte[]{});
                    String fullStr = leftStr + between + rightStr;
                    SpannableString spannableString = new SpannableString(fullStr);
                    spannableString.setSpan(firstSizeSpan, 0, leftStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The start works out to leftStr.length(), so the second colour covers the
                    // separator and the right-hand size.
                    spannableString.setSpan(secondSizeSpan, fullStr.length() - (rightStr.length() + between.length()), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    sizeText.setText(spannableString);

                    // The bar shows a third of the progress as primary and the full value as
                    // secondary.
                    dialog.getProgressBar().setProgress(progress);
                    dialog.getProgressBar().setSecondaryProgress(total);
                } catch (Exception ee) {
                }
            } else if (task.status == 3) {
                // Unlike success, this path skips resetState, so no interstitial is shown.
                ToastUtils.showShortToast(getResources().getString(R.string.downloaderror));
                dialog.dismiss();
                dialog = null;
            }
        }
    }

}
