/*
 * Loads track lists from the API behind JamMusicApi and turns them into Song objects with channel
 * 1. Both the latest-tracks load and the search run a blocking fetch on an IO thread through
 * RxJava, then hand a CallBean to the callback on the main thread. There, error maps to
 * onError(false), empty to onError(true), and anything else to onSuccess. Artist names come from a
 * static cache shared by all instances, and ids without a cached name are fetched in one extra
 * request.
 */
package com.firebase.sdk.okhttp3;

import androidx.collection.LongSparseArray;

import com.firebase.sdk.StringFog;
import com.firebase.sdk.bean.jm.JamArtist;
import com.firebase.sdk.bean.jm.JamTrack;
import com.firebase.sdk.untils.Constants;
import com.firebase.sdk.untils.Timeutils;

import app.feed.Song;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import retrofit2.Response;

public class JamApi {

    private JamMusicApi musicApi;
    /**
     * Overwritten by every load or search, so cancel disposes only the request stored last.
     */
    private Disposable disposable;

    // 内存缓存：artistId 去重，避免重复请求
    private static LongSparseArray artistCache = new LongSparseArray();

    public JamApi() {
        musicApi = ApiServiceManager.getInstance().getJamMusicApi();
    }

    // ================= 数据结构 =================
    
    private static class CallBean {
        /**
         * Carries the result from the IO thread to the callback: error means the track call failed
         * or had no body, empty means no usable tracks, otherwise tracks holds the songs.
         */
        @SuppressWarnings("rawtypes")
        private List tracks;
        private boolean error;
        private boolean empty;
    }

    /**
     * Called on the main thread; the onError flag is true for an empty result and false for a
     * failure.
     */
    public interface JamCallback {
        @SuppressWarnings("rawtypes")
        void onSuccess(List tracks);
        void onError(boolean isEmpty);
    }

    // ================= 获取歌曲 =================

    private void loadTracksByTag(final long tagId, final int limit, final int offset, final JamCallback cb) {
        // 1. 发起请求
        disposable = Observable.fromCallable(new Callable<CallBean>() {
            @Override
            public CallBean call() throws Exception {
                // fetchTracks blocks on Retrofit execute(), so it runs on Schedulers.io(); an
                // IOException it throws reaches handleLoadError.
                return fetchTracks(tagId, limit, offset);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CallBean>() {
                    @Override
                    public void accept(CallBean data) {
                        dispatchTracks(cb, data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        handleLoadError(cb, t);
                    }
                });
    }

    /**
     * Makes up to two synchronous requests, the track list and then artist names for uncached ids;
     * a failed artist request still returns the songs as a success.
     */
    private CallBean fetchTracks(long tagId, int limit, int offset) throws IOException {
        CallBean result = new CallBean();

        // 2. 解析歌曲列表
        Response<List<JamTrack>> tracksResp;
        // A positive tagId selects the tag query and any other value the latest-tracks query, so
        // the -1 from loadLatestTracks always takes the second branch.
        if (tagId > 0) {
            tracksResp = musicApi.getTracksByTag(StringFog.decrypt(new byte[]{}, new byte[]{}), tagId, limit, offset).execute();
        } else {
            tracksResp = musicApi.getLatestTracks(StringFog.decrypt(new byte[]{}, new byte[]{}), limit, offset).execute();
        }
        if (!tracksResp.isSuccessful() || tracksResp.body() == null) {
            result.error = true;
            return result;
        }
        List<JamTrack> rawTracks = tracksResp.body();
        if (rawTracks.isEmpty()) {
            result.error = false;
            result.empty = true;
            return result;
        }

        // 3. 转换实体，收集 artistId（跳过无效歌曲）
        List<Song> songs = new ArrayList<>();
        List<Long> artistIds = new ArrayList<>();
        for (JamTrack t : rawTracks) {
            // Unavailable tracks are dropped; if every track is dropped, the songs.isEmpty check
            // below reports empty just as an empty response does.
            if (t.isUnavailable()) {
                continue;
            }
            // An id whose cache entry reads null gets a null placeholder and is queued for the
            // artist request.
            if (artistCache.get(t.artistId) == null) {
                artistCache.put(t.artistId, null);
                artistIds.add(t.artistId);
            }
            Song s = new Song();
            s.id = Long.toString(t.id);
            s.artistId = t.artistId;
            s.image = t.getCover();
            // The stream URL serves as both listen and download URL.
            s.listenUrl = t.getStreamUrl();
            s.duration = Timeutils.formatSeconds(t.duration);
            s.downloadUrl = t.getStreamUrl();
            s.title = t.name;
             s.channel = 1;
            songs.add(s);
        }

        if (songs.isEmpty()) {
            result.error = false;
            result.empty = true;
            return result;
        }

        result.tracks = songs;

        // No id was queued, so names are filled straight from the cache without another request.
        if (artistIds.isEmpty()) {
            // 全部命中缓存
            for (Song s : songs) {
                 // 索引不大于 10 时使用固定的艺人名
                 if (Constants.getStoredIndex() <= 10) {
                     s.artistName = StringFog.decrypt(new byte[] {}, new byte[] {});
                 } else {

                     s.artistName = (String) artistCache.get(s.artistId);
                 }
            }
            return result;
        }

        // One request covers all queued ids; an IOException here fails the whole load even though
        // the tracks were read, while an unsuccessful or empty reply just skips the name fill.
        Response<List<JamArtist>> artistResp = musicApi.getArtists(artistIds).execute();
        List<JamArtist> rawArtists = artistResp.body();
        if (artistResp.isSuccessful() && rawArtists != null && !rawArtists.isEmpty()) {
            // The cache is filled before the loop below reads from it.
            for (JamArtist art : rawArtists) artistCache.put(art.id, art.name);

            // 5. 填充艺人信息到歌曲
            for (Song s : songs) {
                // Example: a stored index of 7 gives every song the same decrypted name; an index
                // of 12 gives each song its cached name, or null if the reply lacked that id.
                if (Constants.getStoredIndex() <= 10) {
                    s.artistName = StringFog.decrypt(new byte[] {}, new byte[] {});
                } else {
                    s.artistName = (String) artistCache.get(s.artistId);
                }
            }
        }

        return result;
    }

    /**
     * Used by the latest-tracks load: it shuffles the list in place before onSuccess, so the same
     * page arrives in a different order each time; a null cb gets nothing.
     */
    private static void dispatchTracks(JamCallback cb, CallBean data) {
        if (data.error) {
            if (cb != null) cb.onError(false);
        } else if (data.empty) {
            if (cb != null) cb.onError(true);
        } else {
            if (cb != null) {
                if (data.tracks != null)
                    Collections.shuffle(data.tracks);
                cb.onSuccess(data.tracks);
            }
        }
    }

    /**
     * Used by search; it maps results the same way as dispatchTracks but keeps the server's order.
     */
    private static void deliverResult(JamCallback cb, CallBean data) {
        if (data.error) {
            if (cb != null) cb.onError(false);
        } else if (data.empty) {
            if (cb != null) cb.onError(true);
        } else {
            if (cb != null) cb.onSuccess(data.tracks);
        }
    }

    /**
     * Any thrown error, including an IOException from execute(), is reported as a failure, never
     * as empty.
     */
    private static void handleLoadError(final JamCallback cb, Throwable t) {
        t.printStackTrace();
        if (cb != null) cb.onError(false);
    }

    private static void handleSearchError(final JamCallback cb, Throwable t) {
        t.printStackTrace();
        if (cb != null) cb.onError(false);
    }

    // ================= 搜索歌曲 =================

    private CallBean searchTracks(String query, int limit) throws IOException {
        // Follows the same steps as fetchTracks but with a search query; the type and identities
        // parameters are decrypted values.
        CallBean result = new CallBean();
        Response<List<JamTrack>> tracksResp = musicApi.searchTracks(query, StringFog.decrypt(new byte[]{}, new byte[]{}), limit, StringFog.decrypt(new byte[]{}, new byte[]{})).execute();
        if (!tracksResp.isSuccessful() || tracksResp.body() == null) {
            result.error = true;
            return result;
        }
        List<JamTrack> rawTracks = tracksResp.body();
        if (rawTracks.isEmpty()) {
            result.error = false;
            result.empty = true;
            return result;
        }

        List<Song> songs = new ArrayList<>();
        List<Long> artistIds = new ArrayList<>();
        for (JamTrack t : rawTracks) {
            if (t.isUnavailable()) {
                continue;
            }
            if (artistCache.get(t.artistId) == null) {
                artistCache.put(t.artistId, null);
                artistIds.add(t.artistId);
            }
            Song s = new Song();
            s.id = Long.toString(t.id);
            s.artistId = t.artistId;
            s.image = t.getCover();
            s.listenUrl = t.getStreamUrl();
            s.duration = Timeutils.formatSeconds(t.duration);
            s.downloadUrl = t.getStreamUrl();
            s.title = t.name;
             s.channel = 1;
            songs.add(s);
        }

        if (songs.isEmpty()) {
            result.error = false;
            result.empty = true;
            return result;
        }

        result.tracks = songs;

        // Unlike fetchTracks, this all-cached path ignores the stored index and always uses cached
        // names.
        if (artistIds.isEmpty()) {
            for (Song s : songs) s.artistName = (String) artistCache.get(s.artistId);
            return result;
        }

        Response<List<JamArtist>> artistResp = musicApi.getArtists(artistIds).execute();
        List<JamArtist> rawArtists = artistResp.body();
        if (artistResp.isSuccessful() && rawArtists != null && !rawArtists.isEmpty()) {
            for (JamArtist art : rawArtists) artistCache.put(art.id, art.name);
            for (Song s : songs) {
                if (Constants.getStoredIndex() <= 10) {
                    s.artistName = StringFog.decrypt(new byte[] {}, new byte[] {});
                } else {
                    s.artistName = (String) artistCache.get(s.artistId);
                }
            }
        }

        return result;
    }

    /**
     * The result reaches cb on the main thread through deliverResult, unshuffled, and failures go
     * through handleSearchError.
     */
    public void searchTracksWithCallback(final String query, final int limit, final JamCallback cb) {
        disposable = Observable.fromCallable(new Callable<CallBean>() {
            @Override
            public CallBean call() throws Exception {
                return searchTracks(query, limit);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CallBean>() {
                    @Override
                    public void accept(CallBean data) {
                        deliverResult(cb, data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        handleSearchError(cb, t);
                    }
                });
    }

    /**
     * Passes -1 as tagId, which fetchTracks answers with the latest-tracks query.
     */
    public void loadLatestTracks(int limit, int offset, JamCallback callback) {
        loadTracksByTag(-1, limit, offset, callback);
    }

    /**
     * Stops delivery to the callback for the stored request only; an earlier request whose
     * disposable was overwritten keeps running.
     */
    public void cancel() {
        if (disposable != null) disposable.dispose();
    }
}
