/*
 * Is the object that ImageLoader.create builds, so every loadImage or loadImageDirect call routed
 * through ImageLoader ends here. None of the ImageView, URL or resource arguments is read.
 */
package app.ui.imageloader

import android.widget.ImageView
import app.logging.logInfo
import com.xc.tqh.StringDecoder
import strings.codec.StringCipher

/**
 * Default [ImageLoaderApi] implementation.
 *
 * Both operations only write a log entry and report false.
 */
class DefaultImageLoader : ImageLoaderApi {

    override fun delegateLoad(
        view: ImageView,
        url: Any,
        cornerRadiusDp: Int,
        placeholderResId: Int,
        scaleType: Int,
        errorResId: Int
    ): Boolean {
        ImageLoaderTags.TAG.logInfo(
            StringCipher.decode(byteArrayOf(), 154),
            StringDecoder.decode(byteArrayOf(), 70)
        )
        // The ImageView is left unchanged, and this false goes straight back to callers through
        // ImageLoader.delegateLoad and loadImageDirect.
        return false
    }

    override fun delegatePlaceholder(
        imageView: ImageView,
        imageUrl: Any,
        cornerRadiusDp: Int,
        placeholderResId: Int,
        scaleType: Int,
        errorResId: Int
    ): Boolean {
        ImageLoaderTags.TAG.logInfo(
            StringDecoder.decode(byteArrayOf(), 105),
            StringCipher.decode(byteArrayOf(), 133)
        )
        return false
    }

    companion object {
        init {
            // decoded value is discarded
            StringCipher.decode(byteArrayOf(), 156)
        }
    }
}
