/*
 * Binds LeaveDialog's four display views and two buttons from an inflated view tree, and unbinds
 * them again. Both buttons send their clicks back to the dialog's onViewClicked. After unbind
 * runs, the binding holds no references to the dialog or its views.
 */
package com.firebase.sdk.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.firebase.sdk.StringFog;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

/**
 * Keeps the dialog and both button views so that unbind can clear their fields and detach the
 * listeners.
 */
public class LeaveDialog_ViewBinding implements Unbinder {
    private LeaveDialog target;

    private View exitView;

    private View rateView;

    @UiThread
    public LeaveDialog_ViewBinding(LeaveDialog target, View source) {
        this.target = target;
        // Each lookup is required: if an id is missing from the source view, or the view has the
        // wrong type, binding fails here instead of later in bindView.
        target.alltv = Utils.findRequiredViewAsType(source, R.id.alltv, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
        target.needtv = Utils.findRequiredViewAsType(source, R.id.needtv, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
        target.profileiv = Utils.findRequiredViewAsType(source, R.id.profileiv, StringFog.decrypt(new byte[]{}, new byte[]{}), ImageView.class);
        target.profiletv = Utils.findRequiredViewAsType(source, R.id.profiletv, StringFog.decrypt(new byte[]{}, new byte[]{}), TextView.class);
        View view = Utils.findRequiredView(source, R.id.exittv, StringFog.decrypt(new byte[]{}, new byte[]{}));
        this.exitView = view;
        // The debouncing listener passes clicks to onViewClicked, which tells the buttons apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ratetv, StringFog.decrypt(new byte[]{}, new byte[]{}));
        this.rateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LeaveDialog target = this.target;
        // The target is cleared before anything else, so a second call to unbind throws.
        if (target == null) {
            throw new IllegalStateException(StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        this.target = null;
        target.alltv = null;
        target.needtv = null;
        target.profileiv = null;
        target.profiletv = null;
        // Detaching the click listeners stops a late click from reaching a dialog whose view
        // fields are now null.
        this.exitView.setOnClickListener(null);
        this.exitView = null;
        this.rateView.setOnClickListener(null);
        this.rateView = null;
    }
}
