/* Part of the small NewPipe extractor replacement: fetches a page as text. */
package org.schabi.newpipe.extractor.downloader;

import java.io.IOException;

public abstract class Downloader {
    public abstract String get(String url) throws IOException;
}
