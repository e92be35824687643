/*
 * Routes playlist, search and audio requests through one shared instance to NewPipe helpers for
 * YouTube or SoundCloud. init sets up NewPipe with a downloader and with localization and content
 * country taken from the Context. It also fills the shared headers map with StringFog-decoded
 * names and values, so it is meant to run before the query methods. Each query method builds a new
 * YTPlaylist, YTSearch or YTGetAudios worker and passes it a service id, a target string and the
 * caller's listener. The method then returns at once, and results arrive later through that
 * listener.
 */
package com.firebase.sdk.okhttp3.yt;

import android.content.Context;

import com.firebase.sdk.StringFog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class YTManager {

    /**
     * volatile so that a thread taking the unlocked fast path in getInstance sees a fully built
     * object, not a partly published reference.
     */
    private static volatile YTManager instance;

    private YTManager() {}

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each building an instance.
     */
    public static YTManager getInstance(){
        if(instance==null){
            synchronized (YTManager.class){
                if(instance==null){
                    instance = new YTManager();
                }
            }
        }
        return instance;
    }

    /**
     * Static keys are set when the class loads, so they already exist when init uses them as map
     * keys.
     */
    public static String headerKeyA = StringFog.decrypt(new byte[]{}, new byte[]{});
    public static String headerKeyB = StringFog.decrypt(new byte[]{}, new byte[]{});
    public static String headerKeyC = StringFog.decrypt(new byte[]{}, new byte[]{});
    public static String headerKeyD = StringFog.decrypt(new byte[]{}, new byte[]{});
    public static String headerKeyE = StringFog.decrypt(new byte[]{}, new byte[]{});
    public static String headerKeyF = StringFog.decrypt(new byte[]{}, new byte[]{});
    public static String headerKeyG = StringFog.decrypt(new byte[]{}, new byte[]{});
    public static String headerKeyH = StringFog.decrypt(new byte[]{}, new byte[]{});
    public static String headerKeyI = StringFog.decrypt(new byte[]{}, new byte[]{});

    private String headerKeyJ = StringFog.decrypt(new byte[]{}, new byte[]{});
    private String headerKeyK = StringFog.decrypt(new byte[]{}, new byte[]{});
    private String headerKeyL = StringFog.decrypt(new byte[]{}, new byte[]{});

    private String playlistIdA = StringFog.decrypt(new byte[]{}, new byte[]{});
    private String playlistIdB = StringFog.decrypt(new byte[]{}, new byte[]{});
    private String searchPrefix = StringFog.decrypt(new byte[]{}, new byte[]{});

    /**
     * Raw, unsynchronized map visible to anyone holding the singleton; a second init call
     * overwrites the same keys instead of adding entries.
     */
    public Map headers = new HashMap();

    public static interface onSearchListener{
        void onError();
        void onSuccess(List<StreamInfoItem> list);
        void onEmpty();
    }

    public static interface onAudiosListener{
        void onError();
        void onSuccess(List list);
    }

    public void init(Context context) {
        // The localization and content country handed to NewPipe both come from the given Context.
        NewPipe.init(DownloaderImpl.init(null), Constants.getLocalization(context), Constants.getContentCountry(context));

        headers.put(headerKeyA, StringFog.decrypt(new byte[]{}, new byte[]{}));
        headers.put(headerKeyB, StringFog.decrypt(new byte[]{}, new byte[]{}));
        headers.put(headerKeyC, StringFog.decrypt(new byte[]{}, new byte[]{}));
        headers.put(headerKeyD, StringFog.decrypt(new byte[]{}, new byte[]{}));
        headers.put(headerKeyE, StringFog.decrypt(new byte[]{}, new byte[]{}));
        headers.put(headerKeyF, StringFog.decrypt(new byte[]{}, new byte[]{}));
        headers.put(headerKeyG, StringFog.decrypt(new byte[]{}, new byte[]{}));
        headers.put(headerKeyH, StringFog.decrypt(new byte[]{}, new byte[]{}));
        headers.put(headerKeyI, StringFog.decrypt(new byte[]{}, new byte[]{}));
    }

    public void searchPlaylistByPrefix(String text, onSearchListener listener) {
        // The target is searchPrefix followed by the caller's text; a null text becomes "null"
        // through string concatenation.
        new YTPlaylist().fetch(ServiceList.YouTube.getServiceId(), searchPrefix + text, listener);
    }

    public void getPlaylist(onSearchListener listener) {
        new YTPlaylist().fetch(ServiceList.YouTube.getServiceId(), playlistIdA, listener);
    }

    public void searchStreams(String text, onSearchListener listener) {
        // searchStreams, search and searchDefault all target YouTube and differ only in the
        // decoded category string passed to YTSearch.
        new YTSearch().search(ServiceList.YouTube.getServiceId(), text, StringFog.decrypt(new byte[]{}, new byte[]{}), listener);
    }

    public void search(String text, onSearchListener listener) {
        new YTSearch().search(ServiceList.YouTube.getServiceId(), text, StringFog.decrypt(new byte[]{}, new byte[]{}), listener);
    }

    public void getAudios(String text, onAudiosListener yDownLoadUrlListener) {
        new YTGetAudios().fetch(ServiceList.YouTube.getServiceId(), text, yDownLoadUrlListener);
    }

    public void getAudiosSecondary(String text, onAudiosListener yDownLoadUrlListener) {
        // Same as getAudios but sent to the SoundCloud service.
        new YTGetAudios().fetch(ServiceList.SoundCloud.getServiceId(), text, yDownLoadUrlListener);
    }

    public void searchSecondary(String text, onSearchListener listener) {
        new YTSearch().search(ServiceList.SoundCloud.getServiceId(), text, StringFog.decrypt(new byte[]{}, new byte[]{}), listener);
    }

    public void getPlaylistSecondary(onSearchListener listener) {
        // Still targets the YouTube service, with the second stored playlist id instead of the
        // first.
        new YTPlaylist().fetch(ServiceList.YouTube.getServiceId(), playlistIdB, listener);
    }

    public void searchDefault(String text, onSearchListener listener) {
        new YTSearch().search(ServiceList.YouTube.getServiceId(), text, StringFog.decrypt(new byte[]{}, new byte[]{}), listener);
    }
}
