/*
 * Static wrappers over android.util.Log at the verbose, debug, info, warn and error levels. Every
 * method passes the message through String.valueOf, so a null message is logged as the text
 * "null".
 */
package app.config.store;

import android.util.Log;

public class DebugLog {

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * Alias that forwards to info.
     */
    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    /**
     * Logs at verbose level despite the general name.
     */
    public static void log(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
