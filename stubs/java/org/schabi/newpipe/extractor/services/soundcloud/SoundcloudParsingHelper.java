/* Part of the small NewPipe extractor replacement: an image of an artwork address in the size a suffix names. */
package org.schabi.newpipe.extractor.services.soundcloud;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.utils.ImageSuffix;

public final class SoundcloudParsingHelper {
    private SoundcloudParsingHelper() {
    }

    public static Image imageWithSuffix(String baseUrl, ImageSuffix imageSuffix) {
        return new Image(baseUrl.replace("-large", imageSuffix.getSuffix()));
    }
}
