/*
 * Binds the segment tab view and view pager of SegmentPagerFragment by resource ID, and nulls both
 * on unbind. The fragment keeps this binding so it can release the views in onDestroyView.
 */
package cyvovio;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.firebase.sdk.StringFog;

import widget.SegmentTabView;

public class SegmentPagerFragment_ViewBinding implements Unbinder {
    private SegmentPagerFragment target;

    @UiThread
    public SegmentPagerFragment_ViewBinding(SegmentPagerFragment target, View source) {
        this.target = target;

        target.segmentControl = Utils.findRequiredViewAsType(source, com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R.id.scv, StringFog.decrypt(new byte[]{}, new byte[]{}), SegmentTabView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R.id.viewpager, StringFog.decrypt(new byte[]{}, new byte[]{}), ViewPager.class);
    }

    @Override
    public void unbind() {
        SegmentPagerFragment target = this.target;
        // A second unbind throws because the target was already cleared. The fragment's listener
        // relies on viewpager being null after this.
        if (target == null) throw new IllegalStateException(StringFog.decrypt(new byte[]{}, new byte[]{}));
        this.target = null;

        target.segmentControl = null;
        target.viewpager = null;
    }
}
