/*
 * Keeps a shared download config and version in static fields; loading the class runs one decode
 * call and keeps no result.
 */
package app.binding.config;

import app.download.model.DownloadRequest;

import com.xc.tqh.StringDecoder;

public final class AppSettings {
    public static DownloadRequest config;
    public static String version;
    public static final AppSettings INSTANCE = new AppSettings();

    static {
        StringDecoder.decode(new byte[]{}, 8);
    }
}
