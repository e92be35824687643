/*
 * Takes a bitmap as a callback and, if a view was given, passes a DisplayImageUiUpdate to
 * ThreadUtil.runOnUiThread.
 */
package com.vungle.ads.internal

import android.graphics.Bitmap
import android.widget.ImageView

import com.vungle.ads.internal.util.ThreadUtil

internal class DisplayImageBitmapHandler(private val imageView: ImageView?) : Function1<Bitmap, Unit> {
    override operator fun invoke(bitmap: Bitmap) {
        // A null view makes the call do nothing, and the bitmap is dropped.
        imageView?.run {
            ThreadUtil.runOnUiThread(DisplayImageUiUpdate(this, bitmap))
        }
    }
}
