/*
 * Loads an image into an ImageView through a request builder. loadInto and loadIntoWithPlaceholder
 * each give loadRequest a callback that applies size, placeholder and error options and then
 * starts loading. After that, loadRequest preloads and targets the view. The two entry points
 * differ only in which start call they make.
 */
package app.ui.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.feature.api.model.image.Badgeable
import app.imaging.request.ImageLoader
import app.imaging.request.ImageRequestBuilder
import com.android.client.app.R

class ImageRequestLoader : Badgeable {
    private fun applyRequestOptions(
        loader: ImageRequestLoader,
        builder: ImageRequestBuilder<Drawable>,
        width: Int,
        height: Int,
        placeholderId: Int,
        errorId: Int
    ) {
        // The size is overridden only when both values are positive. For example, width 0 with
        // height 200 leaves the request's own size.
        if (width > 0 && height > 0) {
            builder.override(width, height)
        }
        // A resource ID of 0 means none was given, so the shared mipmap is used as the fallback
        // for both placeholder and error.
        if (placeholderId != 0) {
            builder.placeholder(placeholderId)
        } else {
            builder.placeholder(R.mipmap.gln)
        }
        if (errorId != 0) {
            builder.error(errorId)
        } else {
            builder.error(R.mipmap.gln)
        }
    }

    fun loadRequest(
        iv: ImageView,
        model: Any,
        function: (ImageRequestBuilder<Drawable>, ImageRequestBuilder<Drawable>) -> Unit
    ) {
        val builder: ImageRequestBuilder<Drawable> = ImageLoader.with(iv.context).load(model)
        // The same builder is passed as both arguments. The callback runs before preload and into,
        // so its options are set by the time the request targets the view.
        function(builder, builder)
        builder.preload()
        builder.into(iv)
    }

    override fun loadInto(
        iv: ImageView,
        url: Any,
        placeHolder: Int,
        errorDrawable: Int,
        width: Int,
        height: Int
    ): Boolean {
        loadRequest(iv, url) { builder: ImageRequestBuilder<Drawable>, any: ImageRequestBuilder<Drawable> ->
            this.applyRequestOptions(this, builder, width, height, placeHolder, errorDrawable)
            builder.startLoading()
        }
        // Always returns true; this value does not say whether the image loaded.
        return true
    }

    override fun loadIntoWithPlaceholder(
        iv: ImageView,
        url: Any,
        placeHolder: Int,
        errorDrawable: Int,
        width: Int,
        height: Int
    ): Boolean {
        loadRequest(iv, url) { builder: ImageRequestBuilder<Drawable>, any: ImageRequestBuilder<Drawable> ->
            this.applyRequestOptions(this, builder, width, height, placeHolder, errorDrawable)
            builder.startLoadingWithPlaceholder()
        }
        return true
    }
}
