/*
 * Runs a search on a NewPipe service through ExtractorHelper off the main thread and reports to a
 * YTManager.onSearchListener on the main thread. search starts the request, onSearchResult keeps
 * only plain audio or video items and chooses success, empty or error, onSearchError handles a
 * failed request, and onSearchFinished clears the loading flag either way. A new search on the
 * same instance replaces the listener and disposes the previous subscription, so only the latest
 * query reports.
 */
package com.firebase.sdk.okhttp3.yt;

import com.firebase.sdk.StringFog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.schabi.newpipe.extractor.search.SearchExtractor;
import org.schabi.newpipe.extractor.search.SearchInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

public class YTSearch {

    private final CompositeDisposable disposables = new CompositeDisposable();
    public static final String headerKey1 = StringFog.decrypt(new byte[]{}, new byte[]{});
    public static final String headerKey2 = StringFog.decrypt(new byte[]{}, new byte[]{});
    public static final String headerKey3 = StringFog.decrypt(new byte[]{}, new byte[]{});
    public static final String headerKey4 = StringFog.decrypt(new byte[]{}, new byte[]{});
    public static final String headerKey5 = StringFog.decrypt(new byte[]{}, new byte[]{});
    public static final String headerKey6 = StringFog.decrypt(new byte[]{}, new byte[]{});
    public static final String headerKey7 = StringFog.decrypt(new byte[]{}, new byte[]{});
    public static final String headerKey8 = StringFog.decrypt(new byte[]{}, new byte[]{});
    public static final String headerKey9 = StringFog.decrypt(new byte[]{}, new byte[]{});

    public AtomicBoolean loading = new AtomicBoolean();
    private YTManager.onSearchListener listener;
    private Disposable disposable;

    /**
     * Items pass only as StreamInfoItem with type AUDIO_STREAM or VIDEO_STREAM. For 5 results made
     * of 2 videos, 1 live stream and 2 channels, onSuccess gets the 2 videos; if none qualify,
     * onSuccess gets an empty list rather than onEmpty being called.
     */
    private void onSearchResult(SearchInfo searchInfo) {
        // A single NothingFoundException is not treated as a failure
        if (searchInfo.getErrors().isEmpty() || (searchInfo.getErrors().size() == 1 && searchInfo.getErrors().get(0) instanceof SearchExtractor.NothingFoundException)) {
            List relatedItems = searchInfo.getRelatedItems();
            if (relatedItems != null && relatedItems.size() != 0) {
                if(listener!=null){
                    List<StreamInfoItem> streamItems = new ArrayList<>();
                    for (int i = 0; i < relatedItems.size(); i++) {
                        if (relatedItems.get(i) instanceof StreamInfoItem){
                            StreamInfoItem item = (StreamInfoItem) relatedItems.get(i);
                            if(item.getStreamType()== StreamType.AUDIO_STREAM || item.getStreamType()==StreamType.VIDEO_STREAM){
                                streamItems.add(item);
                            }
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
            // Errors beyond a lone NothingFoundException fail the whole search, even when some
            // items came back.
            if(listener!=null){
                listener.onError();
            }
        }
    }

    /**
     * Runs through doOnEvent on both success and error.
     */
    private void onSearchFinished(SearchInfo searchInfo, Throwable throwable) {
        loading.set(false);
    }

    private void onSearchError(Throwable exception) {
        if(listener!=null){
            listener.onError();
        }
    }

    public void search(int serviceId, String query, String category, YTManager.onSearchListener listener) {
        this.listener = listener;
        // searchFor takes the category as a list, so it is wrapped in a one-element list; a null
        // category becomes a null element.
        List<String> tail = new ArrayList<>(1);
        tail.add(category);

        if (disposables != null) disposables.clear();
        // Disposing the previous request keeps an older, slower search from calling the listener
        // this call just replaced.
        if (disposable != null) disposable.dispose();
        // The empty string fills searchFor's last argument; work runs on the io scheduler and
        // results return on the Android main thread.
        disposable = ExtractorHelper.searchFor(serviceId, query, tail, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEvent(this::onSearchFinished)
                .subscribe(this::onSearchResult, this::onSearchError);
    }


}
