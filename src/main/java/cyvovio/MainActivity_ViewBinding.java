/*
 * Binds MainActivity's view fields to views found by id under a source view, and clears them
 * again. The constructor looks up each field with findRequiredViewAsType, which throws when an id
 * is missing or the view has another type, naming the field in the message. unbind sets the same
 * fields to null. A binding can be unbound only once.
 */
package cyvovio;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Lookups run in field order, so the first missing or mistyped view stops the constructor
        // and leaves the later fields unset.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
        target.mainViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mainViewpager'", ViewPager.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
        target.textViewProgress = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'textViewProgress'", TextView.class);
        target.textViewDuration = Utils.findRequiredViewAsType(source, R.id.duration_tv, "field 'textViewDuration'", TextView.class);
        target.downloadIv = Utils.findRequiredViewAsType(source, R.id.download_iv, "field 'downloadIv'", ImageView.class);
        target.playModeToggle = Utils.findRequiredViewAsType(source, R.id.play_mode_toggle, "field 'playModeToggle'", ImageView.class);
        target.lastIv = Utils.findRequiredViewAsType(source, R.id.last_iv, "field 'lastIv'", ImageView.class);
        target.playOrPauseIv = Utils.findRequiredViewAsType(source, R.id.play_or_pause_iv, "field 'playOrPauseIv'", ImageView.class);
        target.nextIv = Utils.findRequiredViewAsType(source, R.id.next_iv, "field 'nextIv'", ImageView.class);
        target.loadingV = Utils.findRequiredViewAsType(source, R.id.loading_v, "field 'loadingV'", MaterialProgressBar.class);
        target.seekBarProgress = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBarProgress'", AppCompatSeekBar.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding no longer refers to the activity.
        this.target = null;

        target.mToolbar = null;
        target.navigation = null;
        target.mainViewpager = null;
        target.titleTv = null;
        target.imageIv = null;
        target.textViewProgress = null;
        target.textViewDuration = null;
        target.downloadIv = null;
        target.playModeToggle = null;
        target.lastIv = null;
        target.playOrPauseIv = null;
        target.nextIv = null;
        target.loadingV = null;
        target.seekBarProgress = null;
    }
}
