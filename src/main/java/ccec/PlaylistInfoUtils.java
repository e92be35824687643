/*
 * Supplies fixed playlist metadata. The extractor argument is never read, so every call returns
 * the NORMAL playlist type or the shared empty description, whatever the playlist holds.
 */
package ccec;

import org.schabi.newpipe.extractor.playlist.PlaylistInfo;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.Description;

public abstract class PlaylistInfoUtils {

    public static PlaylistInfo.PlaylistType getPlaylistType(PlaylistInfoItemExtractor playlistItemExtractor) {
        return PlaylistInfo.PlaylistType.NORMAL;
    }

    public static Description getDescription(
        final PlaylistInfoItemExtractor extractor) {
        return Description.EMPTY_DESCRIPTION;
    }
}
