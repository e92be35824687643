/*
 * Android animation resource IDs, held as int constants referenced by name.
 */
package com.firebase.sdk;

public final class R$anim {
    public static final int anim_slide_in_from_bottom = 2130771980;
    public static final int anim_slide_out_to_bottom = 2130771981;

    private R$anim() {
    }
}
