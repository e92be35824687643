/*
 * XML resource IDs for automotive_app_desc, network_security_config and provider_paths, referenced
 * as int constants.
 */
package com.firebase.sdk;

public final class R$xml {
    public static final int automotive_app_desc = 2132017152;
    public static final int network_security_config = 2132017154;
    public static final int provider_paths = 2132017155;

    private R$xml() {
    }
}
