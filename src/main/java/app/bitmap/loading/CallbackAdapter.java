/*
 * Bridges the two callback types: each ImageLoader.LoadListener event is passed on unchanged, with
 * the same key and Bitmap or error, to the wrapped BitmapLoader.LoadCallback.
 */
package app.bitmap.loading;

import android.graphics.Bitmap;

public class CallbackAdapter
implements ImageLoader.LoadListener {
    public final BitmapLoader.LoadCallback callback;

    public CallbackAdapter(BitmapLoader.LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoadFail(String key, String error) {
        this.callback.onLoadFail(key, error);
    }

    @Override
    public void onLoadSuccess(String key, Bitmap bitmap) {
        this.callback.onLoadSuccess(key, bitmap);
    }
}
