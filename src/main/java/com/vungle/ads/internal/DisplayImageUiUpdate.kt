/*
 * Sets a stored bitmap on a stored image view when invoked.
 */
package com.vungle.ads.internal

import android.graphics.Bitmap
import android.widget.ImageView

internal class DisplayImageUiUpdate(
    private val imageView: ImageView,
    private val bitmap: Bitmap
) : Function0<Unit> {
    /**
     * DisplayImageBitmapHandler passes this to ThreadUtil.runOnUiThread, because it touches the
     * view.
     */
    override operator fun invoke() = setImage()

    private fun setImage() {
        imageView.setImageBitmap(bitmap)
    }
}
