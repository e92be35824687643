/*
 * Plain record holding a single integer, recommendedVersion.
 */
package com.firebase.sdk.bean.jm;

import app.feed.BaseRecord;

public class JamUp extends BaseRecord {
    public int recommendedVersion;
}
