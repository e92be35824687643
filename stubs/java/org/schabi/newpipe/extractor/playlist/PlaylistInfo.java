/* Part of the small NewPipe extractor replacement: the streams of a playlist, from the server's "playlist" answer. */
package org.schabi.newpipe.extractor.playlist;

import org.schabi.newpipe.extractor.ListInfo;

public class PlaylistInfo extends ListInfo {
    public enum PlaylistType {
        NORMAL
    }

    private PlaylistInfo(int serviceId, String url) throws Exception {
        super("playlist", "service", String.valueOf(serviceId), "url", url);
    }

    public static PlaylistInfo getInfo(int serviceId, String url) throws Exception {
        return new PlaylistInfo(serviceId, url);
    }
}
