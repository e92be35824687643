/*
 * Binds the toolbar, tab layout and view pager of SearchPagerActivity by resource ID, and nulls
 * them on unbind. Each lookup throws IllegalStateException when the view is missing or has another
 * type.
 */
package cyvovio;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.firebase.sdk.StringFog;
import com.google.android.material.tabs.TabLayout;

public class SearchPagerActivity_ViewBinding implements Unbinder {
    private SearchPagerActivity target;

    @UiThread
    public SearchPagerActivity_ViewBinding(SearchPagerActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R.id.toolbar, StringFog.decrypt(new byte[]{}, new byte[]{}), Toolbar.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R.id.tabLayout, StringFog.decrypt(new byte[]{}, new byte[]{}), TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R.id.viewpager, StringFog.decrypt(new byte[]{}, new byte[]{}), ViewPager.class);
    }

    @Override
    public void unbind() {
        SearchPagerActivity target = this.target;
        // The binding is single use: a second unbind sees a null target and throws.
        if (target == null) throw new IllegalStateException(StringFog.decrypt(new byte[]{}, new byte[]{}));
        this.target = null;

        target.mToolbar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
