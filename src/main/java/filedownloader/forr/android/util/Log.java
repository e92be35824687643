/*
 * Wraps android.util.Log so that verbose and debug output is written only after setEnabled(true).
 * While logging is disabled, every call returns 0 and writes nothing. Overloads without a tag use
 * the default tag.
 */
package filedownloader.forr.android.util;

public abstract class Log {

    /**
     * Static and shared by all callers; it starts false, so logging stays off until enabled.
     */
    private static boolean enabled;

    private static String tag = "ThinDownloadManager";


    public static void setEnabled(boolean enabled) {
        Log.enabled = enabled;
    }

    public static int v(String message) {
        return enabled ? android.util.Log.v(tag, message) : 0;
    }

    /**
     * The tag parameter shadows the static default, so the caller's tag is the one used.
     */
    public static int v(String tag, String message) {
        return enabled ? android.util.Log.v(tag, message) : 0;
    }

    public static int d(String tag, String message) {
        return enabled ? android.util.Log.d(tag, message) : 0;
    }

    public static int d(String message) {
        return enabled ? android.util.Log.d(tag, message) : 0;
    }
}
