/* Part of the small NewPipe extractor replacement: the extractor of one playlist item. */
package org.schabi.newpipe.extractor.playlist;

public interface PlaylistInfoItemExtractor {
}
