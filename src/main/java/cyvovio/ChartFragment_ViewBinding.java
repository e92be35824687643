/*
 * Wires nine clickable views of a ChartFragment layout to that fragment and later detaches them,
 * as a ButterKnife Unbinder. The constructor finds each view by resource id inside source and
 * keeps it in a field. It gives each view a DebouncingOnClickListener that forwards the clicked
 * view to target.onViewClicked, so a single handler serves all nine buttons. unbind must follow
 * construction exactly once; it clears the target and every listener.
 */
package cyvovio;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.firebase.sdk.StringFog;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

public class ChartFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means unbind has already run.
   */
  private ChartFragment target;

  /**
   * Each of the nine view fields exists only so unbind can remove that view's click listener; none
   * of them is written into the fragment.
   */
  private View top100GlobalView;

  private View top100UsView;

  private View topRock50View;

  private View newWeekView;

  private View new50View;

  private View new20View;

  private View moodEveningView;

  private View moodEasyView;

  private View moodMelodyView;

  @UiThread
  public ChartFragment_ViewBinding(ChartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source, so the layout must contain all nine
    // ids; the third argument only feeds that failure message.
    view = Utils.findRequiredView(source, R.id.top100golobal, StringFog.decrypt(new byte[]{}, new byte[]{}));
    top100GlobalView = view;
    // The debouncing listener ignores further taps until its re-enable step, posted to the main
    // thread, has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The View itself is passed, and it is the only thing that tells the nine buttons apart,
        // since they all share one method.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top100us, StringFog.decrypt(new byte[]{}, new byte[]{}));
    top100UsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.toprock50, StringFog.decrypt(new byte[]{}, new byte[]{}));
    topRock50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.newweek, StringFog.decrypt(new byte[]{}, new byte[]{}));
    newWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.new50, StringFog.decrypt(new byte[]{}, new byte[]{}));
    new50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.new20, StringFog.decrypt(new byte[]{}, new byte[]{}));
    new20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.moodevening, StringFog.decrypt(new byte[]{}, new byte[]{}));
    moodEveningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.moodeasy, StringFog.decrypt(new byte[]{}, new byte[]{}));
    moodEasyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.moodmelody, StringFog.decrypt(new byte[]{}, new byte[]{}));
    moodMelodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so that the null check and the clearing below act on one value.
    ChartFragment target = this.target;
    // A second call fails fast here with IllegalStateException instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException(StringFog.decrypt(new byte[]{}, new byte[]{}));
    // Cleared before the listeners are removed, so any later unbind hits the check above.
    this.target = null;

    // Each anonymous listener captured the constructor's target parameter, so removing it drops
    // that reference to the fragment; nulling the field then frees the view.
    top100GlobalView.setOnClickListener(null);
    top100GlobalView = null;
    top100UsView.setOnClickListener(null);
    top100UsView = null;
    topRock50View.setOnClickListener(null);
    topRock50View = null;
    newWeekView.setOnClickListener(null);
    newWeekView = null;
    new50View.setOnClickListener(null);
    new50View = null;
    new20View.setOnClickListener(null);
    new20View = null;
    moodEveningView.setOnClickListener(null);
    moodEveningView = null;
    moodEasyView.setOnClickListener(null);
    moodEasyView = null;
    moodMelodyView.setOnClickListener(null);
    moodMelodyView = null;
  }
}
