/*
 * Reads every file directly under an asset directory as UTF-8 text and keeps the resulting list in
 * a static map keyed by the directory string. Later calls for the same directory return that same
 * list object without touching the assets again.
 */
package app.config.store;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AssetCache {

    private static final HashMap<String, List<String>> entries = new HashMap<>();

    /**
     * Synchronized on the class so the check and the put on the shared map cannot interleave. A
     * directory with no files caches an empty list. If listing or reading throws, the files read
     * so far are cached, so that outcome is also kept for the directory.
     */
    public static synchronized List<String> collectEntries(Context context, String dir) {
        List<String> cached = entries.get(dir);
        if (cached != null) {
            return cached;
        }
        List<String> result = new ArrayList<>();
        AssetManager assets = context.getAssets();
        try {
            String[] names = assets.list(dir);
            if (names != null) {
                for (String name : names) {
                    try (InputStream in = assets.open(dir + "/" + name)) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        int read;
                        // Copies 4096 bytes at a time until read stops returning a positive count.
                        while ((read = in.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                        }
                        // Each file becomes one element, in the order assets.list returned the
                        // names.
                        result.add(new String(out.toByteArray(), StandardCharsets.UTF_8));
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        entries.put(dir, result);
        return result;
    }
}
