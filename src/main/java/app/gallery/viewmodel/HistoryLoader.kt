package app.gallery.viewmodel

import app.bytes.ByteStrings
import app.lifecycle.binding.rx.Outcome
import app.log.Log2 as Logger
import app.net.http.FetchSessionCoroutine
import app.wind.model.NewsFields
import kotlinx.coroutines.flow.FlowCollector

class HistoryLoader(val viewModel: GalleryViewModel) {
    suspend fun load(){
        viewModel.repository.value.safeFlow(FetchSessionCoroutine(null)).collect(HistoryFlowCollector(viewModel))
    }

    class HistoryFlowCollector(val viewModel: GalleryViewModel): FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            value as Outcome
            if(value.isSuccess) {
                viewModel.pageItems.postValue((value.value as List<NewsFields>?)!!)
                Logger.logFormattedWarn(
                    viewModel.hint,
                    ByteStrings.decode(byteArrayOf(), 233) + value.value
                )
            } else {
                value.error()
            }
        }
    }
}
