/*
 * A dialog with an optional title and three selectable rows. Each row reports its position, 1 to
 * 3, to an optional listener and then closes the dialog. The title has to be set with setTitle
 * before the view is bound.
 */
package com.firebase.sdk.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.firebase.sdk.base.BaseDialogFragment;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

public class SoundDialog extends BaseDialogFragment {
    @Override
    public int getLayoutRes() {
        return R.layout.dialog_soundpp;
    }

    @Override
    public void bindView(View v) {
        // The three views are then looked up by id by hand, so they do not depend on the binding.
        ButterKnife.bind(this, v);
        titleTv = v.findViewById(R.id.title_tv);
        common2Tv = v.findViewById(R.id.common2_tv);
        common3Tv = v.findViewById(R.id.common3_tv);


        // A null or empty title leaves the layout's own title text unchanged.
        if (!TextUtils.isEmpty(mTitle)) {
            titleTv.setText(mTitle);

        }

        // The number passed to onSelect is fixed per row: 1, 2 or 3. It is reported before the
        // dialog is dismissed, and without a listener a tap only dismisses.
        v.findViewById(R.id.common1_ll).setOnClickListener(v1 -> {
            if (mOnSelectListner != null) {
                mOnSelectListner.onSelect(1);
            }
            dismiss();
        });

        v.findViewById(R.id.common2_ll).setOnClickListener(v1 -> {
            if (mOnSelectListner != null) {
                mOnSelectListner.onSelect(2);
            }
            dismiss();
        });

        v.findViewById(R.id.common3_ll).setOnClickListener(v1 -> {
            if (mOnSelectListner != null) {
                mOnSelectListner.onSelect(3);
            }
            dismiss();
        });

    }

    private OnSelectListner mOnSelectListner;

    public void setOnSelectListner(OnSelectListner onSelectListner) {
        mOnSelectListner = onSelectListner;
    }

    /**
     * Gets the 1-based position of the row the user tapped.
     */
    public interface OnSelectListner {
        void onSelect(int selectPosition);


    }

    String mTitle;

    TextView titleTv, common2Tv, common3Tv;

    public void setTitle(String list) {
        this.mTitle = list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
