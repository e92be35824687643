/*
 * Binds SearchFragment's views. Six views are found by id, checked against their expected class
 * and written straight into the fragment's fields. search_tv is also cast to TextView and given a
 * debounced listener that calls onViewClicked. unbind undoes this once: it nulls the fragment
 * fields and removes that listener.
 */
package cyvovio;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.firebase.sdk.StringFog;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

import widget.TagContainerLayout;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Kept only so unbind can take the listener off the same view it was set on.
   */
  private View searchTvView;

  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails both when the id is missing and when the view has another
    // class, for example if tagView were a plain LinearLayout.
    target.tagContainerLayout = Utils.findRequiredViewAsType(source, R.id.tagView, StringFog.decrypt(new byte[]{}, new byte[]{}), TagContainerLayout.class);
    target.layout_notice = Utils.findRequiredViewAsType(source, R.id.layout_notice, StringFog.decrypt(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tvLink, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
    target.mrecLayout = Utils.findRequiredViewAsType(source, R.id.mrecLayout, StringFog.decrypt(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.searchEv = Utils.findRequiredViewAsType(source, R.id.search_et, StringFog.decrypt(new byte[]{}, new byte[]{}), EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_tv, StringFog.decrypt(new byte[]{}, new byte[]{}));
    // The view is first found as a plain View, which the listener and searchTvView need, and
    // castView then performs the typed check for the fragment's TextView field.
    target.searchTv = Utils.castView(view, R.id.search_tv, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A second call throws because the first call cleared target just below.
    if (target == null) throw new IllegalStateException(StringFog.decrypt(new byte[]{}, new byte[]{}));
    this.target = null;

    // Nulling the fragment's fields lets the old view hierarchy be freed while the fragment object
    // itself lives on.
    target.tagContainerLayout = null;
    target.layout_notice = null;
    target.tvLink = null;
    target.tvNotice = null;
    target.mrecLayout = null;
    target.searchEv = null;
    target.searchTv = null;

    searchTvView.setOnClickListener(null);
    searchTvView = null;
  }
}
