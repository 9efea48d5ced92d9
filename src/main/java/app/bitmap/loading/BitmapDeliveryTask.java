/*
 * Hands a loaded bitmap to every listener registered under its key in the ImageLoader's listeners
 * map, each getting its own copy or a failure, then clears and removes that key's listener set.
 */
package app.bitmap.loading;

import android.graphics.Bitmap;

import com.xc.tqh.StringDecoder;

import java.util.Set;

/**
 * 图片加载成功后处理任务
 */
public class BitmapDeliveryTask implements Runnable {
    public final String key;
    public final Bitmap bitmap;
    public final ImageLoader cache;

    public BitmapDeliveryTask(ImageLoader cache, String key, Bitmap bitmap) {
        this.cache = cache;
        this.key = key;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        Set<ImageLoader.LoadListener> myListeners = cache.listeners.get(key);
        if (myListeners != null && myListeners.size() > 0) {
            for (ImageLoader.LoadListener listener : myListeners) {
                try {
                    // 每个监听器拿到独立的副本，原图在分发完成后回收
                    Bitmap copied = bitmap.copy(Bitmap.Config.RGB_565, true);
                    if (copied != null) {
                        listener.onLoadSuccess(key, copied);
                    } else {
                        listener.onLoadFail(key, StringDecoder.decode(new byte[]{}, 71));
                    }
                } catch (Exception e) {
                    // An exception from the copy or from onLoadSuccess is reported to that same
                    // listener, and the loop carries on with the remaining listeners.
                    listener.onLoadFail(key, StringDecoder.decode(new byte[]{}, 73));
                }
            }
            myListeners.clear();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        // This also runs when the set was null or empty; in that case the source bitmap is not
        // recycled.
        cache.listeners.remove(key);
    }

}
