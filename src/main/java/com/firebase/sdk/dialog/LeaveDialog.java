/*
 * Shows an exit prompt with the user's total count, the next milestone tier's icon and label, and
 * how many more are needed to reach it. The count must be set with setcount before bindView fills
 * the views. The exit and rate buttons notify an optional listener and close the dialog.
 */
package com.firebase.sdk.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.firebase.sdk.StringFog;
import com.firebase.sdk.base.BaseDialogFragment;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

public class LeaveDialog extends BaseDialogFragment {
    @BindView(R.id.alltv)
    TextView alltv;
    @BindView(R.id.needtv)
    TextView needtv;
    @BindView(R.id.profileiv)
    ImageView profileiv;
    @BindView(R.id.profiletv)
    TextView profiletv;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_leavepp;
    }

    @Override
    public void bindView(View v) {
        ButterKnife.bind(this, v);

        // Reads allcount, so setcount has to run before the view is bound; if it never runs, the
        // count is 0 and the first tier applies with 10 needed.
        alltv.setText(String.valueOf(allcount));


        // The thresholds are 10, 20, 50, 100 and 1000. For example, a count of 37 fails the first
        // two checks, passes the check below 50, and shows 13 needed with icon3.
        if (allcount < 10) {
            needtv.setText(String.valueOf(10 - allcount));
            profileiv.setImageResource(R.drawable.icon1);
            profiletv.setText(StringFog.decrypt(new byte[]{}, new byte[]{}));
        } else if (allcount < 20) {
            needtv.setText(String.valueOf(20 - allcount));
            profileiv.setImageResource(R.drawable.icon2);
            profiletv.setText(StringFog.decrypt(new byte[]{}, new byte[]{}));
        } else if (allcount < 50) {
            needtv.setText(String.valueOf(50 - allcount));
            profileiv.setImageResource(R.drawable.icon3);
            profiletv.setText(StringFog.decrypt(new byte[]{}, new byte[]{}));
        } else if (allcount < 100) {
            needtv.setText(String.valueOf(100 - allcount));
            profileiv.setImageResource(R.drawable.icon4);
            profiletv.setText(StringFog.decrypt(new byte[]{}, new byte[]{}));
        } else {
            if (allcount < 1000) {
                needtv.setText(String.valueOf(1000 - allcount));
            } else {
                // At 1000 or more there is no further target. INVISIBLE hides the number but keeps
                // its space in the layout.
                needtv.setVisibility(View.INVISIBLE);
            }

            profileiv.setImageResource(R.drawable.icon5);
            profiletv.setText(StringFog.decrypt(new byte[]{}, new byte[]{}));
        }


    }


    long allcount;

    public void setcount(long allcount) {
        this.allcount = allcount;
    }

    @OnClick({R.id.exittv, R.id.ratetv})
    public void onViewClicked(View view) {
        // Exit dismisses before notifying, while rate notifies before dismissing. With no listener
        // set, either button only closes the dialog.
        switch (view.getId()) {
            //离开
            case R.id.exittv:
                dismiss();
                if (mListener != null) {
                    mListener.onExit();
                }

                break;
            //评价
            case R.id.ratetv:


                if (mListener != null) {
                    mListener.onRate();
                }

                dismiss();


                break;
        }
    }

    private OnexitListner mListener;

    public void setOnSelectListner(OnexitListner onSelectListner) {
        mListener = onSelectListner;
    }

    /**
     * Receives the user's choice from the two dialog buttons.
     */
    public interface OnexitListner {
        void onRate();

        void onExit();
    }
}
