/*
 * Puts each result it receives, including null, straight into the home view model's pageResult
 * without checking its status.
 */
package app.gallery.viewmodel

import app.ad.provider.PageConfig
import app.feed.model.Result2
import app.feed.model.ResultConsumer

class ValueForwarder( private val viewModel: HomeViewModel) : ResultConsumer<Result2<List<PageConfig>?>> {
    override fun accept(t: Result2<List<PageConfig>?>?) {
        viewModel.pageResult.value = t
    }
}
