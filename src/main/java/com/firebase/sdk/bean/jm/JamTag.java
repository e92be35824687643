/*
 * Tag record with ids, name, language, featured rank and a cover whose two image URLs Gson fills
 * from the hyphenated JSON keys.
 */
package com.firebase.sdk.bean.jm;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.feed.BaseRecord;

public class JamTag extends BaseRecord {
    public long id;
    public String idstr;
    public String name;
    public String lang;
    public int featuredRank;
    public Cover cover;

    public static class Cover extends BaseRecord {
        @SerializedName("tile-sm")
        public String tileSm;
        @SerializedName("tile-xs")
        public String tileXs;

        /**
         * Prefers tileSm, then tileXs, and returns an empty string when both are null or empty, so
         * it never returns null.
         */
        public String getCover() {
            if (TextUtils.isEmpty(tileSm)) {
                return TextUtils.isEmpty(tileXs) ? "" : tileXs;
            } else {
                return tileSm;
            }
        }
    }
}
