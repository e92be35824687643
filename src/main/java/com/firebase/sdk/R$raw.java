/*
 * Holds one raw resource ID, named keep, as an int constant.
 */
package com.firebase.sdk;

public final class R$raw {
    public static final int keep = 2131755009;

    private R$raw() {
    }
}
