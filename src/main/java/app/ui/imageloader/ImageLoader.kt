/*
 * Lazily holds a DefaultImageLoader through the LazyValue base and passes both ImageLoaderApi
 * operations on to it, casting the result of getOrCreate on each call. loadImage and
 * loadImageDirect are entry points whose resource arguments default to zero. loadImage takes the
 * placeholder path and loadImageDirect the direct path, and each returns whatever the delegate
 * reports.
 */
package app.ui.imageloader

import android.widget.ImageView
import app.core.lazy.LazyValue
import com.xc.tqh.StringDecoder

/**
 * Singleton image loader. Every call is forwarded to the [ImageLoaderApi]
 * delegate returned by [create].
 */
class ImageLoader: LazyValue<Any>(), ImageLoaderApi {
    override fun create(): Any = DefaultImageLoader()

    /**
     * JvmOverloads generates Java overloads that drop the defaulted parameters from errorResId
     * backwards. loadImageDirect lacks the annotation, so Java must pass all of its arguments.
     */
    @JvmOverloads
    fun loadImage( imageView: ImageView,  imageUrl: Any,  placeholderResId: Int = 0,  scaleType: Int = 0,  errorResId: Int = 0): Boolean {
        return delegatePlaceholder(imageView, imageUrl, placeholderResId, placeholderResId, scaleType, errorResId)
    }

    fun loadImageDirect( imageView: ImageView,  imageUrl: Any,  placeholderResId: Int = 0,  scaleType: Int = 0,  errorResId: Int = 0): Boolean {
        return delegateLoad(imageView, imageUrl, placeholderResId, placeholderResId, scaleType, errorResId)
    }

    override fun delegateLoad(view: ImageView, url: Any, cornerRadiusDp: Int, placeholderResId: Int, scaleType: Int, errorResId: Int): Boolean {
        return (getOrCreate() as ImageLoaderApi).delegateLoad(
            view,
            url,
            cornerRadiusDp,
            placeholderResId,
            scaleType,
            errorResId
        )
    }

    override fun delegatePlaceholder(imageView: ImageView, imageUrl: Any, placeholderResId: Int,width: Int, height: Int, scaleType: Int): Boolean {
        return (getOrCreate() as ImageLoaderApi).delegatePlaceholder(
            imageView,
            imageUrl,
            placeholderResId,
            width,
            height,
            scaleType
        )
    }

    companion object {
        /**
         * Built on first access by the synchronized lazy delegate and shared after that.
         */
        @JvmStatic
        val instance: ImageLoader by lazy { ImageLoader() }

        init {
            // decoded value is discarded
            StringDecoder.decode(byteArrayOf(), 69)
        }
    }
}
