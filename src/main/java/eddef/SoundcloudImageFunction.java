/*
 * Holds a client id and, for each image suffix passed to apply, returns the image object that the
 * SoundCloud parsing helper builds from that id and suffix.
 */
package eddef;

import java.util.function.Function;

import org.schabi.newpipe.extractor.services.soundcloud.SoundcloudParsingHelper;
import org.schabi.newpipe.extractor.utils.ImageSuffix;

public final class SoundcloudImageFunction implements Function<ImageSuffix, Object> {
    public final String clientId;

    public SoundcloudImageFunction(final String clientId) {
        this.clientId = clientId;
    }

    @Override
    public Object apply(final ImageSuffix imageSuffix) {
        return SoundcloudParsingHelper.imageWithSuffix(clientId, imageSuffix);
    }
}
