/*
 * Sets the preferred color space on decode options, so BitmapFactory tries to decode into that
 * color space instead of choosing one itself.
 */
package image;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class BitmapOptionsInPreferredColorSpace {
    public static void setInPreferredColorSpace(final BitmapFactory.Options options, final ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }
}
