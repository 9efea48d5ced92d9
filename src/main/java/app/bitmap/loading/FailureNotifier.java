/*
 * Runnable that reports one failure, with its key and error, to every listener registered under
 * that key in the manager's listeners map, then empties the set and drops the key's entry.
 */
package app.bitmap.loading;

import java.util.Set;

public class FailureNotifier
implements Runnable {
    public final ImageLoader manager;
    public final String key;
    public final String error;

    public FailureNotifier(ImageLoader manager, String key, String error) {
        this.manager = manager;
        this.key = key;
        this.error = error;
    }

    @Override
    public void run() {
        Set<ImageLoader.LoadListener> set = this.manager.listeners.get(this.key);
        if (set != null && set.size() > 0) {
            for (ImageLoader.LoadListener loadListener : set) {
                loadListener.onLoadFail(this.key, this.error);
            }
            set.clear();
        }
        // The entry is removed even when the set was missing or empty, so the key is never left
        // mapped afterwards.
        this.manager.listeners.remove(this.key);
    }
}
