/*
 * Forwards load requests to the shared ImageLoader, wrapping the caller's LoadCallback in a
 * CallbackAdapter so that results arrive through it.
 */
package app.bitmap.loading;

import android.content.Context;
import android.graphics.Bitmap;

import app.singleton.SingletonBase;

public class BitmapLoader
extends SingletonBase {
    public void load(Context context, String key, LoadCallback callback) {
        ImageLoader.shared().load(context, key, new CallbackAdapter(callback));
    }

    public interface LoadCallback {
        public void onLoadSuccess(String key, Bitmap bitmap);

        public void onLoadFail(String key, String error);
    }

}
