/*
 * Keeps a queue of page configs and a cursor into it, and publishes them three at a time as
 * numbered page states with a background chosen by position.
 */
package app.gallery.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ad.provider.PageConfig
import app.core.util.text.codec.TextDecoder
import app.log.Log2
import app.model.PageState
import app.net.http.SafeFlow
import app.ui.mvvm.BaseViewModel
import app.wind.model.NewsFields
import com.android.gallery.viewer.R
import com.xc.tqh.StringDecoder
import java.util.LinkedList

class GalleryViewModel : BaseViewModel() {
    val homeRepository by lazy { SafeFlow }
    val pageItems = MutableLiveData<List<NewsFields>>()
    val shuffledItems = MutableLiveData<List<PageState>>()

    /**
     * The cursor is kept between calls, so each batch carries on where the last one ended.
     */
    var index = 0
    var queue = LinkedList<PageConfig>()

    var hint = StringDecoder.decode(byteArrayOf(), 105)

    fun loadNextBatch() {
        val batch = mutableListOf<PageConfig>()

        // 一次最多取 3 个
        for (i in 3 downTo 1) {
            if (batch.size >= 4) break
            // 剩余不足时从头开始
            if (index + i > queue.size) {
                // For example, with 5 queued and index at 3, the first pass sees 3+3>5 and goes
                // back to 0, so the batch is entries 0, 1 and 2.
                index= 0
            }
            val news = queue[index]
            batch.add(news)
            index++
        }
        // postValue can be called from any thread; if several lists are posted before dispatch,
        // observers get only the latest one.
        shuffledItems.postValue(batch.mapIndexed { index, news ->
            val background = when (index) {
                0 -> {
                    R.drawable.sg0
                }
                1 -> {
                    R.drawable.z4w
                }
                2 -> {
                    R.drawable.jue
                }

                else -> R.drawable.sg0
            }
            Log2.logFormattedWarn(TextDecoder.decode(byteArrayOf(), 225), TextDecoder.decode(byteArrayOf(), 192)+news)
            // Page numbers start at 1; index here is the lambda's position in the batch, not the
            // cursor field.
            PageState(index + 1, news, background)
        })


    }

}
