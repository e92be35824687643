/*
 * Fills four view fields of a SongListFragment (the list, the error and empty labels, and a
 * loading indicator) from the given layout and clears them in unbind; it sets no listeners.
 */
package cyvovio;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.firebase.sdk.StringFog;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SongListFragment_ViewBinding implements Unbinder {
  private SongListFragment target;

  @UiThread
  public SongListFragment_ViewBinding(SongListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has another class, so the layout must
    // hold rv, error_tv, empty_tv and aviLoad.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, StringFog.decrypt(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
    target.loadingV = Utils.findRequiredViewAsType(source, R.id.aviLoad, StringFog.decrypt(new byte[]{}, new byte[]{}), AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    SongListFragment target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException(StringFog.decrypt(new byte[]{}, new byte[]{}));
    this.target = null;

    // From here the fragment's four fields are null, so code running after unbind must not use
    // them.
    target.mRecyclerView = null;
    target.errorTv = null;
    target.emptyTv = null;
    target.loadingV = null;
  }
}
