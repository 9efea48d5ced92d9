// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog.Xlog): appends log lines to a file in the given log dir.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {
    public static class XLogConfig {
        public int level;
        public int mode;
        public String logdir;
        public String nameprefix;
        public int compressmode;
        public int compresslevel;
        public String cachedir;
        public int cachedays;
    }

    private static final String LEVELS = "??VDIWEA";
    private Writer writer;
    private int minLevel;
    private long maxAliveSeconds;

    /**
     * instance is ignored, as one writer serves all; the age takes effect only at the next
     * appenderOpen.
     */
    public void setMaxAliveTime(long instance, long aliveSeconds) {
        maxAliveSeconds = aliveSeconds;
    }

    /**
     * mode, cacheDir and cacheDays are ignored and lines go out as plain text, whereas the real
     * xlog writes compressed binary through a cache.
     */
    @Override
    public synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        appenderClose();
        minLevel = level;
        File dir = new File(logDir);
        dir.mkdirs();
        if (maxAliveSeconds > 0) {
            File[] old = dir.listFiles();
            long oldest = System.currentTimeMillis() - maxAliveSeconds * 1000L;
            if (old != null) {
                for (File f : old) {
                    if (f.lastModified() < oldest) {
                        f.delete();
                    }
                }
            }
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        try {
            writer = new FileWriter(new File(dir, namePrefix + "_" + day + ".xlog"), true);
        } catch (IOException e) {
            writer = null;
        }
    }

    @Override
    public synchronized void appenderClose() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            writer = null;
        }
    }

    @Override
    public synchronized void log(int level, String tag, String msg) {
        if (writer == null || level < minLevel) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        char mark = level >= 0 && level < LEVELS.length() ? LEVELS.charAt(level) : '?';
        try {
            writer.write("[" + mark + "][" + time + "][" + tag + "] " + msg + "\n");
            writer.flush();
        } catch (IOException ignored) {
        }
    }
}
