/*
 * Gives fixed fallback answers for a stream info item extractor: no text, an empty list of
 * entries, not disabled, and unknown availability. Every method ignores its argument, so a null
 * extractor is accepted and the result never varies.
 */
package eedc;

import java.util.Collections;
import java.util.List;

import org.schabi.newpipe.extractor.stream.ContentAvailability;
import org.schabi.newpipe.extractor.stream.StreamInfoItemExtractor;

public abstract class StreamItemDefaults {

    public static String getTextOrNull(StreamInfoItemExtractor streamInfoItemExtractor) {
        return null;
    }

    public static List getEntries(StreamInfoItemExtractor streamInfoItemExtractor) {
        return Collections.emptyList();
    }

    public static boolean isDisabled(StreamInfoItemExtractor streamInfoItemExtractor) {
        return false;
    }

    public static ContentAvailability getAvailability(StreamInfoItemExtractor streamInfoItemExtractor) {
        return ContentAvailability.UNKNOWN;
    }
}
