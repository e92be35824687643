/* Part of the small NewPipe extractor replacement: one stream of a list. */
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.Image;

import java.util.ArrayList;
import java.util.List;

public class StreamInfoItem {
    private final String url;
    private final String name;
    private final long duration;
    private final String uploaderName;
    private final StreamType streamType;
    private final List<Image> thumbnails = new ArrayList<>();

    /**
     * Takes every field at once, where NewPipe's StreamInfoItem sets most of them by setters; a
     * null or empty thumbnail leaves no thumbnails.
     */
    public StreamInfoItem(String url, String name, long duration, String uploaderName, StreamType streamType,
                          String thumbnail) {
        this.url = url;
        this.name = name;
        this.duration = duration;
        this.uploaderName = uploaderName;
        this.streamType = streamType;
        if (thumbnail != null && !thumbnail.isEmpty()) {
            thumbnails.add(new Image(thumbnail));
        }
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public StreamType getStreamType() {
        return streamType;
    }

    public List<Image> getThumbnails() {
        return thumbnails;
    }
}
