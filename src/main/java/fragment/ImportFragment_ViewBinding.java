/*
 * Fills ImportFragment's five view fields from a root view: banner container, path text, download
 * list, empty-state text and import-folder row. unbind nulls them again. Each lookup is required,
 * so a missing id or the wrong view type throws during construction.
 */
package fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.firebase.sdk.StringFog;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

public class ImportFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind, so the fragment stays reachable for as long as it is bound.
     */
    private ImportFragment target;

    @UiThread
    public ImportFragment_ViewBinding(ImportFragment target, View source) {
        this.target = target;

        target.bannerLl = Utils.findRequiredViewAsType(source, R.id.banner_ll, StringFog.decrypt(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.pathTv = Utils.findRequiredViewAsType(source, R.id.path_tv, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
        target.downloadRecyclerview = Utils.findRequiredViewAsType(source, R.id.download_recyclerview, StringFog.decrypt(new byte[]{}, new byte[]{}), RecyclerView.class);
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
        target.importFolder = Utils.findRequiredViewAsType(source, R.id.import_folder, StringFog.decrypt(new byte[]{}, new byte[]{}), LinearLayout.class);
    }

    @Override
    public void unbind() {
        ImportFragment target = this.target;
        // The target is set to null on the first unbind, so a second call reaches this throw
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException(StringFog.decrypt(new byte[]{}, new byte[]{}));

        this.target = null;

        target.bannerLl = null;
        target.pathTv = null;
        target.downloadRecyclerview = null;
        target.emptyTv = null;
        target.importFolder = null;
    }
}
