/* Part of the small NewPipe extractor replacement: a text description. */
package org.schabi.newpipe.extractor.stream;

public class Description {
    public static final Description EMPTY_DESCRIPTION = new Description();
}
