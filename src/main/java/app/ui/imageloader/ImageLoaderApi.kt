/*
 * Declares two operations on an ImageView, each taking a source of any type, a corner radius in
 * dp, placeholder, scale type and error values, and returning a Boolean.
 */
package app.ui.imageloader

import android.widget.ImageView

interface ImageLoaderApi {
    fun delegateLoad(
        view: ImageView,
        url: Any,
        cornerRadiusDp: Int,
        placeholderResId: Int,
        scaleType: Int,
        errorResId: Int
    ): Boolean

    fun delegatePlaceholder(
        imageView: ImageView,
        imageUrl: Any,
        cornerRadiusDp: Int,
        placeholderResId: Int,
        scaleType: Int,
        errorResId: Int
    ): Boolean
}
