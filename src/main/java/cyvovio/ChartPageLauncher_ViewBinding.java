/*
 * Binds six views of a ChartPageLauncher screen to that object's fields, and later clears them.
 * The constructor looks up each view by resource ID inside the given root and casts it to the
 * field's type. unbind sets the same six fields to null and forgets the target, so each binding
 * can be unbound only once.
 */
package cyvovio;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.firebase.sdk.StringFog;
import com.wang.avi.AVLoadingIndicatorView;

public class ChartPageLauncher_ViewBinding implements Unbinder {
    private ChartPageLauncher target;

    /**
     * Must run on the main thread, because it reads views from the hierarchy.
     */
    @UiThread
    public ChartPageLauncher_ViewBinding(ChartPageLauncher target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the ID is missing from source or the view
        // has another type. The third argument is only the description used in that error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R.id.toolbar, StringFog.decrypt(new byte[]{}, new byte[]{}), Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R.id.rv, StringFog.decrypt(new byte[]{}, new byte[]{}), RecyclerView.class);
        target.mtitleTv = Utils.findRequiredViewAsType(source, com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R.id.titleTv, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
        target.errorTv = Utils.findRequiredViewAsType(source, com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R.id.error_tv, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
        target.emptyTv = Utils.findRequiredViewAsType(source, com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R.id.empty_tv, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
        target.loadingV = Utils.findRequiredViewAsType(source, com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R.id.aviLoad, StringFog.decrypt(new byte[]{}, new byte[]{}), AVLoadingIndicatorView.class);
    }

    @Override
    public void unbind() {
        ChartPageLauncher target = this.target;
        // A second unbind finds the target already null and throws, so fields are never cleared
        // twice.
        if (target == null) throw new IllegalStateException(StringFog.decrypt(new byte[]{}, new byte[]{}));
        this.target = null;

        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mtitleTv = null;
        target.errorTv = null;
        target.emptyTv = null;
        target.loadingV = null;
    }
}
