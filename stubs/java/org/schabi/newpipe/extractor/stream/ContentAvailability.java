/* Part of the small NewPipe extractor replacement. */
package org.schabi.newpipe.extractor.stream;

public enum ContentAvailability {
    UNKNOWN, AVAILABLE
}
