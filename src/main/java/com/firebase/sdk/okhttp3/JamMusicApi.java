/*
 * Declares Retrofit GET calls for track search, artist lookup and track listing, with paths
 * resolved against the service's base URL. Retrofit repeats a List query once per element, so
 * getArtists with ids 5 and 9 sends id[]=5&id[]=9.
 */
package com.firebase.sdk.okhttp3;

import com.firebase.sdk.bean.jm.JamArtist;
import com.firebase.sdk.bean.jm.JamTrack;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface JamMusicApi {

    /**
     * 搜索音轨
     */
    @GET(value ="/api/search")
    Call<List<JamTrack>> searchTracks(
            @Query(value = "query") String query,
            @Query(value = "type") String type,
            @Query(value = "limit") int limit,
            @Query(value = "identities") String identities

    );
    
  

    /**
     * 获取歌手详情
     * 注意：id数组的Key为 "id[]"
     */
    @GET(value ="/api/artists")
    Call<List<JamArtist>> getArtists(
            @Query(value ="id[]") List<Long> artistIds
    );
    /**
     * Uses the same path as getLatestTracks but adds tagId; limit and offset page through the
     * results.
     */
    @GET(value ="/api/tracks")
    Call<List<JamTrack>> getTracksByTag(
            @Query(value ="order") String order,
            @Query(value ="tagId") long tagId,
            @Query(value ="limit") int limit,
            @Query(value ="offset") int offset
    );
    /**
     * JamApi calls this when tagId is not positive.
     */
    @GET(value ="/api/tracks")
    Call<List<JamTrack>> getLatestTracks(
            @Query(value ="order") String order,
            @Query(value ="limit") int limit,
            @Query(value ="offset") int offset
    );
}
