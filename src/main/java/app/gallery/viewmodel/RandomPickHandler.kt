/*
 * Picks one random category from the result and passes it to the fragment controller, which sends
 * its outcome to the home view model through a ValueForwarder; a null payload sets a status-1
 * result instead.
 */
package app.gallery.viewmodel

import app.ad.provider.PageCategory
import app.ad.provider.PageConfig
import app.core.util.text.codec.TextDecoder
import app.feed.model.Result2
import app.feed.model.ResultConsumer
import app.nav.tabs.FragmentController

class RandomPickHandler(private val viewModel: HomeViewModel) :
    ResultConsumer<Result2<List<PageCategory>?>> {
    override fun accept(it: Result2<List<PageCategory>?>) {
        // random() throws on an empty list, so only a null payload reaches the else branch.
        val newImage = it.payload?.random()
        if (newImage != null) {
            FragmentController.getInstance().updateItem(newImage, 1, ValueForwarder(viewModel))
        } else {
            viewModel.pageResult.value =
                Result2<List<PageConfig>?>(1, TextDecoder.decode(byteArrayOf(), 188))
        }
    }
}
