package com.firebase.sdk.bean.jm;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.feed.BaseRecord;

public class JamTrack extends BaseRecord {
    public long id;
    @SerializedName("artist_id")
    public long artistId;
    public String name;
    // 秒
    public int duration;
    public String cover;
    @SerializedName("stream_url")
    public String streamUrl;

    /** 没有可播放地址的歌曲 */
    public boolean isUnavailable() {
        return TextUtils.isEmpty(streamUrl);
    }

    public String getCover() {
        return cover;
    }

    public String getStreamUrl() {
        return streamUrl;
    }
}
