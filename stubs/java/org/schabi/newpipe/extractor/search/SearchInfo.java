/* Part of the small NewPipe extractor replacement: the streams found for a query, from the server's "search" answer. */
package org.schabi.newpipe.extractor.search;

import org.schabi.newpipe.extractor.ListInfo;

import java.util.List;

public class SearchInfo extends ListInfo {
    private SearchInfo(int serviceId, String query, List<String> contentFilter) throws Exception {
        super("search", "service", String.valueOf(serviceId), "q", query,
                "filter", contentFilter.isEmpty() ? "" : contentFilter.get(0));
        if (getRelatedItems().isEmpty()) {
            getErrors().add(new SearchExtractor.NothingFoundException("nothing found for " + query));
        }
    }

    public static SearchInfo getInfo(int serviceId, String query, List<String> contentFilter) throws Exception {
        return new SearchInfo(serviceId, query, contentFilter);
    }
}
