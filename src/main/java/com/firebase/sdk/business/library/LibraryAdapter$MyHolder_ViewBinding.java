/*
 * Wires the five views of one library row into a MyHolder's package-private fields and later
 * releases them. The constructor looks each view up by id in the inflated row, and unbind nulls
 * those fields and the stored target, so each instance can be unbound once.
 */
package com.firebase.sdk.business.library;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.firebase.sdk.StringFog;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

public class LibraryAdapter$MyHolder_ViewBinding implements Unbinder {
  private LibraryAdapter.MyHolder target;

  /**
   * findRequiredViewAsType throws if the row lacks the id or the view is of another class, so the
   * row layout must keep these ids and types.
   */
  @UiThread
  public LibraryAdapter$MyHolder_ViewBinding(LibraryAdapter.MyHolder target, View source) {
    this.target = target;

    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, StringFog.decrypt(new byte[]{}, new byte[]{}), ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
    target.artistTv = Utils.findRequiredViewAsType(source, R.id.artist_tv, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.duration_tv, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
    target.playIv = Utils.findRequiredViewAsType(source, R.id.play_iv, StringFog.decrypt(new byte[]{}, new byte[]{}), ImageView.class);
  }

  @Override
  public void unbind() {
    LibraryAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException(StringFog.decrypt(new byte[]{}, new byte[]{}));

    // Clearing target first makes a second unbind hit the exception above instead of running
    // again.
    this.target = null;

    target.imageIv = null;
    target.titleTv = null;
    target.artistTv = null;
    target.durationTv = null;
    target.playIv = null;
  }
}
