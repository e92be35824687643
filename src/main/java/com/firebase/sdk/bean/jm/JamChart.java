/*
 * Plain record holding only a numeric chart id.
 */
package com.firebase.sdk.bean.jm;

import app.feed.BaseRecord;

public class JamChart extends BaseRecord {
    public long id;
}
