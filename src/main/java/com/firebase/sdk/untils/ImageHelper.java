package com.firebase.sdk.untils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public abstract class ImageHelper {

    /** 按 dp 尺寸加载封面 */
    public static void loadImage(ImageView imageView, String url, Context context, int widthDp, int heightDp) {
        Glide.with(context)
                .load(url)
                .override(Utils.dpToPx(context, widthDp), Utils.dpToPx(context, heightDp))
                .centerCrop()
                .into(imageView);
    }
}
