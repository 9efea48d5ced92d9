/*
 * Links an image load to a native splash ad. On success, the bitmap is passed to the fragment's
 * showImage along with the stored activity and ad. On failure, a warning is logged and the splash
 * is ended through onFinished(false).
 */
package ad.headline;

import android.app.Activity;
import android.graphics.Bitmap;

import app.bitmap.loading.BitmapLoader;
import app.config.store.DebugLog;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.logging.tag.LogTag;

public class HeadlineNativeSplashListener implements BitmapLoader.LoadCallback {
    public final TTNativeAd nativeAd;
    public final CalendarFragment callback;
    public final Activity activity;

    public HeadlineNativeSplashListener(CalendarFragment callback, Activity activity, TTNativeAd nativeAd) {
        this.callback = callback;
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onLoadFail(String key, String url) {
        DebugLog.warn(LogTag.TAG, "HeadlineNativeSplash Ad picture is null");
        // The load failure passes false, so no image is ever shown for this ad.
        this.callback.onFinished(false);
    }

    @Override
    public void onLoadSuccess(String key, Bitmap bitmap) {
        this.callback.showImage(this.activity, this.nativeAd, bitmap);
        DebugLog.info(LogTag.TAG, "HeadlineNativeSplash 加载图片成功");
    }
}
