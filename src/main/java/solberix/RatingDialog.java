/*
 * Builds a rating prompt whose three buttons call the listener's onRate, onLater and onCancel. The
 * short launch uses the rate title string as the message and the app name as the title.
 */
package solberix;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

/**
 * 评分弹窗: 去评分, 稍后, 取消
 */
public abstract class RatingDialog {

    public interface RatingClickListener {
        void onCancel();

        void onRate();

        void onLater();
    }

    public static void launch(Activity activity, RatingClickListener listener) {
        launch(activity, activity.getString(R.string.rate_title), activity.getString(R.string.app_name), listener);
    }

    public static void launch(Activity activity, String message, String name, final RatingClickListener listener) {
        // A Back press or an outside tap also calls onCancel, the same as the cancel button; a
        // null listener would fail on any of them.
        new AlertDialog.Builder(activity)
                .setTitle(name)
                .setIcon(R.drawable.icon_rating_star)
                .setMessage(message)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> listener.onRate())
                .setNeutralButton(R.string.update_later, (dialog, which) -> listener.onLater())
                .setNegativeButton(R.string.cancel, (dialog, which) -> listener.onCancel())
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }
}
