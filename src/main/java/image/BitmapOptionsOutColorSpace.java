/*
 * Writes a color space into the options' outColorSpace field, which BitmapFactory normally fills
 * after decoding to report the result.
 */
package image;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class BitmapOptionsOutColorSpace {
    public static void setOutColorSpace(final BitmapFactory.Options options, final ColorSpace outColorSpace) {
        options.outColorSpace = outColorSpace;
    }
}
