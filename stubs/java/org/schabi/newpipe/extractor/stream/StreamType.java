/* Part of the small NewPipe extractor replacement. */
package org.schabi.newpipe.extractor.stream;

public enum StreamType {
    AUDIO_STREAM, VIDEO_STREAM, LIVE_STREAM
}
