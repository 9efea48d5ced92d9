// Stand-in for Tencent Mars xlog's Log (com.tencent.mars.xlog.Log): hands log lines to the set LogImp, which writes them to a file.
package com.tencent.mars.xlog;

public class Log {
    public interface LogImp {
        void log(int level, String tag, String msg);

        void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays);

        void appenderClose();
    }

    private static LogImp logImp;
    private static boolean consoleLogOpen;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        if (logImp != null) {
            logImp.appenderOpen(level, mode, cacheDir, logDir, namePrefix, cacheDays);
        }
    }

    public static void appenderClose() {
        if (logImp != null) {
            logImp.appenderClose();
        }
    }

    private static void write(int level, String tag, String msg) {
        if (consoleLogOpen) {
            android.util.Log.println(level, tag, msg == null ? "null" : msg);
        }
        if (logImp != null) {
            logImp.log(level, tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        write(android.util.Log.VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        write(android.util.Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        write(android.util.Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        write(android.util.Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        write(android.util.Log.ERROR, tag, msg);
    }
}
