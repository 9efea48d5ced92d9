/*
 * Implements an image-load callback that puts a successfully loaded bitmap into a given ImageView
 * on behalf of a NativeImageAdView. The bitmap is only applied while the ad view's adParams is
 * non-null; every other outcome, including a null bitmap or a failed load, is only logged.
 */
package ad.nativead.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.bitmap.loading.ImageLoader;
import app.config.store.DebugLog;
import ad.text.codec.cipher.impl.StringCipher;
import com.xc.tqh.StringDecoder;

/**
 * Passed to ImageLoader as the LoadListener; both targets are fixed at construction, so one
 * instance serves one image view.
 */
public class BackgroundImageLoader implements ImageLoader.LoadListener {

    public final NativeImageAdView adView;
    public final ImageView imageView;

    public BackgroundImageLoader(NativeImageAdView adView, ImageView imageView) {
        this.adView = adView;
        this.imageView = imageView;
    }

    @Override
    public void onLoadSuccess(String imgUrl, Bitmap bitmap) {
        // A null adParams skips the bitmap entirely, so the image view keeps whatever it showed
        // before.
        if (adView.adParams != null) {
            if (null != bitmap) {
                DebugLog.info(StringCipher.decode(new byte[]{}, 141),
                        StringCipher.decode(new byte[]{}, 89));
                // Reached only with non-null adParams and a non-null bitmap.
                imageView.setImageBitmap(bitmap);
            } else {
                DebugLog.info(StringDecoder.decode(new byte[]{}, 179),
                        StringDecoder.decode(new byte[]{}, 140));
            }
        } else {
            DebugLog.warn(StringCipher.decode(new byte[]{}, 157),
                    StringCipher.decode(new byte[]{}, 102));
        }
    }

    @Override
    public void onLoadFail(String imgUrl, String errLog) {
        // The loader's error text is appended to the logged message; the image view is left
        // untouched.
        DebugLog.info(StringDecoder.decode(new byte[]{}, 29),
                StringDecoder.decode(new byte[]{}, 225) + errLog);
    }
}
