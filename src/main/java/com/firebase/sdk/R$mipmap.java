/*
 * Holds the launcher icon's mipmap resource ID as a single int constant.
 */
package com.firebase.sdk;

public final class R$mipmap {
    public static final int ic_launcher = 2131623936;

    private R$mipmap() {
    }
}
