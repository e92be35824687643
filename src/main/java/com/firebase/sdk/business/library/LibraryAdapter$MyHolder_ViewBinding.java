package com.firebase.sdk.business.library;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

public class LibraryAdapter$MyHolder_ViewBinding implements Unbinder {
    private LibraryAdapter.MyHolder target;

    @UiThread
    public LibraryAdapter$MyHolder_ViewBinding(LibraryAdapter.MyHolder target, View source) {
        this.target = target;

        target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.artistTv = Utils.findRequiredViewAsType(source, R.id.artist_tv, "field 'artistTv'", TextView.class);
        target.durationTv = Utils.findRequiredViewAsType(source, R.id.duration_tv, "field 'durationTv'", TextView.class);
        target.playIv = Utils.findRequiredViewAsType(source, R.id.play_iv, "field 'playIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        LibraryAdapter.MyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageIv = null;
        target.titleTv = null;
        target.artistTv = null;
        target.durationTv = null;
        target.playIv = null;
    }
}
