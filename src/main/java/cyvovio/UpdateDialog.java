/*
 * Shows an update prompt whose button opens the store page for a package. When force is set, the
 * dialog cannot be dismissed by Back or an outside tap and has no later button.
 */
package cyvovio;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.firebase.sdk.untils.ShareUtils;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

/**
 * 配置里有新版本时提示更新; 强制更新时不能关闭
 */
public class UpdateDialog {

    public void showUpdate(final Activity activity, final String packageId, boolean force, String info) {
        // The store URL ends with packageId, or with this app's own package name when packageId is
        // null or empty.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.update_title)
                .setMessage(info)
                .setCancelable(!force)
                .setPositiveButton(R.string.update_now, (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(ShareUtils.STORE_PAGE + (TextUtils.isEmpty(packageId) ? activity.getPackageName() : packageId)))));
        if (!force) {
            builder.setNegativeButton(R.string.update_later, null);
        }
        builder.show();
    }
}
