/* Part of the small NewPipe extractor replacement. */
package org.schabi.newpipe.extractor.search;

public class SearchExtractor {
    public static class NothingFoundException extends Exception {
        public NothingFoundException(String message) {
            super(message);
        }
    }
}
