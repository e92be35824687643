/* Part of the small NewPipe extractor replacement: the extractor of one stream item. */
package org.schabi.newpipe.extractor.stream;

public interface StreamInfoItemExtractor {
}
