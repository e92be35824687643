/*
 * Writes a Bitmap.Config into the options' outConfig field, where BitmapFactory reports the config
 * of a decoded image.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class BitmapOptionsOutConfig {
    public static void setOutConfig(final BitmapFactory.Options options, final Bitmap.Config outConfig) {
        options.outConfig = outConfig;
    }
}
