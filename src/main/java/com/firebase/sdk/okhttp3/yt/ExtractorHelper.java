package com.firebase.sdk.okhttp3.yt;

import org.schabi.newpipe.extractor.playlist.PlaylistInfo;
import org.schabi.newpipe.extractor.search.SearchInfo;
import org.schabi.newpipe.extractor.stream.StreamInfo;

import java.util.List;

import io.reactivex.Single;

public final class ExtractorHelper {
    private ExtractorHelper() {
    }

    public static Single<SearchInfo> searchFor(int serviceId, String query, List<String> contentFilter, String sortFilter) {
        return Single.fromCallable(() -> SearchInfo.getInfo(serviceId, query, contentFilter));
    }

    public static Single<PlaylistInfo> getPlaylistInfo(int serviceId, String url, boolean forceLoad) {
        return Single.fromCallable(() -> PlaylistInfo.getInfo(serviceId, url));
    }

    public static Single<StreamInfo> getStreamInfo(int serviceId, String url) {
        return Single.fromCallable(() -> StreamInfo.getInfo(serviceId, url));
    }
}
