/*
 * Plain record holding an artist's name and numeric id.
 */
package com.firebase.sdk.bean.jm;

import app.feed.BaseRecord;

public class JamArtist extends BaseRecord {
    public String name;
    public long id;
}
