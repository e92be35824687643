/*
 * Fills DiscoverFragment's banner container and grid fields from views in a root view, and nulls
 * them again on unbind. The constructor does the binding. unbind works once, and any later call
 * throws.
 */
package fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.firebase.sdk.StringFog;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
    private DiscoverFragment target;

    @UiThread
    public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the requested
        // type, so a layout without these ids fails as soon as it is bound.
        target.bannerLl = Utils.findRequiredViewAsType(source, R.id.banner_ll, StringFog.decrypt(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, StringFog.decrypt(new byte[]{}, new byte[]{}), RecyclerView.class);
    }

    @Override
    public void unbind() {
        DiscoverFragment target = this.target;
        if (target == null) throw new IllegalStateException(StringFog.decrypt(new byte[]{}, new byte[]{}));

        // The target is cleared first, which makes the null check above reject any repeated
        // unbind.
        this.target = null;

        target.bannerLl = null;
        target.mRecyclerView = null;
    }
}
