/*
 * Array resource IDs as int constants; each one names an array resource, not its contents.
 */
package com.firebase.sdk;

public final class R$array {
    public static final int discovericons = 2130903040;
    public static final int discovertitles = 2130903041;
    public static final int discoverurls = 2130903042;
    public static final int segment_control_arrays_1 = 2130903044;

    private R$array() {
    }
}
