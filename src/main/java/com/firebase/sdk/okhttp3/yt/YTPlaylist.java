/*
 * Loads one playlist through ExtractorHelper off the main thread and reports to a
 * YTManager.onSearchListener on the main thread as stream items, as empty, or as an error. A newer
 * fetch on the same instance replaces the listener and disposes the earlier subscription, so only
 * the latest request reports.
 */
package com.firebase.sdk.okhttp3.yt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.schabi.newpipe.extractor.playlist.PlaylistInfo;
import org.schabi.newpipe.extractor.search.SearchExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class YTPlaylist {
    private final CompositeDisposable disposables = new CompositeDisposable();
    public AtomicBoolean loading = new AtomicBoolean();
    private YTManager.onSearchListener listener;
    private Disposable disposable;

    private void onError(Throwable exception) {
        if (listener != null) {
            listener.onError();
        }
    }

    /**
     * Non-stream entries are dropped: 3 related items with 2 StreamInfoItem give onSuccess with 2
     * items, and items with no StreamInfoItem give onSuccess with an empty list, not onEmpty.
     */
    private void onPlaylistLoaded(PlaylistInfo playlistInfo) {
        // A single NothingFoundException is not treated as a failure
        if (playlistInfo.getErrors().isEmpty() || (playlistInfo.getErrors().size() == 1 && playlistInfo.getErrors().get(0) instanceof SearchExtractor.NothingFoundException)) {
            List relatedItems = playlistInfo.getRelatedItems();
            if (relatedItems != null && relatedItems.size() != 0) {
                if(listener!=null){
                    List<StreamInfoItem> streamItems = new ArrayList<>();
                    for (int i = 0; i < relatedItems.size(); i++) {
                        if (relatedItems.get(i) instanceof StreamInfoItem) {
                            streamItems.add((StreamInfoItem) relatedItems.get(i));
                        }
                    }
                    listener.onSuccess(streamItems);
                }
            } else {
                if (listener != null) {
                    listener.onEmpty();
                }
            }
        } else {
            // Any other error set, such as two errors or one that is not NothingFoundException,
            // gives onError even if items were loaded.
            if(listener!=null){
                listener.onError();
            }
        }
    }

    /**
     * doOnEvent runs this on success and on error alike.
     */
    private void onPlaylistFinished(PlaylistInfo playlistInfo, Throwable throwable) {
        loading.set(false);
    }

    public void fetch(int serviceId, String url, YTManager.onSearchListener listener) {
        this.listener = listener;

        if (disposables != null) disposables.clear();
        // Disposing the old subscription stops a slower earlier request from reaching the newly
        // set listener.
        if (disposable != null) disposable.dispose();
        // Extraction runs on the io scheduler and callbacks on the Android main thread, so
        // listeners may touch UI directly.
        disposable = ExtractorHelper.getPlaylistInfo(serviceId, url, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEvent(this::onPlaylistFinished)
                .subscribe(this::onPlaylistLoaded, this::onError);
    }
}
