package image;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Thin wrapper that creates an {@link ExifInterface} from a stream.
 */
public abstract class ExifReader {
    public static ExifInterface createExifInterface(final InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }
}
