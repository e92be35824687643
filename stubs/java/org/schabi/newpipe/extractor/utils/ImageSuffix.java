/* Part of the small NewPipe extractor replacement: the size suffix of an image address. */
package org.schabi.newpipe.extractor.utils;

public class ImageSuffix {
    private final String suffix;

    public ImageSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
