/*
 * Dimension resource IDs for the activity margins; the sizes themselves are resolved from
 * resources.
 */
package com.firebase.sdk;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131165266;
    public static final int activity_vertical_margin = 2131165267;

    private R$dimen() {
    }
}
