/*
 * Stand-in for the ad SDK (not rebuilt here): init keeps nothing, every load
 * answers "no ad" so the app's ad paths go on.
 */
package com.thinkup.core.api;

import android.content.Context;

public class TUSDK {
    public static void init(Context context, String appId, String appKey) {
    }
}
