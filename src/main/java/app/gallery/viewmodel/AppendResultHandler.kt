/*
 * Handles a result for the gallery: when the status is 0 it logs the payload, adds the page
 * configs to the end of the view model's queue, then builds the next batch from it.
 */
package app.gallery.viewmodel

import app.ad.provider.PageConfig
import app.core.util.text.codec.TextDecoder
import app.feed.model.Result2
import app.feed.model.ResultConsumer
import app.log.Log2
import com.xc.tqh.StringDecoder

class AppendResultHandler(private val viewModel: GalleryViewModel) :
    ResultConsumer<Result2<List<PageConfig>?>> {
    override fun accept(it: Result2<List<PageConfig>?>) {
        if (it.status == 0) {
            Log2.logFormattedWarn(StringDecoder.decode(byteArrayOf(), 110), TextDecoder.decode(byteArrayOf(), 185)+it.payload)
            // A null payload leaves the queue as it was and loads no batch.
            it.payload?.let { newImages ->
                viewModel.queue.addAll(newImages)
                viewModel.loadNextBatch()
            }
        }
    }
}
