package app.ui.tabs.click

import androidx.lifecycle.MutableLiveData
import app.ad.provider.ItemKey
import app.data.FeedRepository
import app.feed.model.Result2
import app.feed.viewmodel.FeedViewModel
import app.util.codec.StringCodec
import app.viewmodel.base.TaskViewModel

class TabViewModel(val repository: FeedRepository) : TaskViewModel() {
    
    // LiveData for tab feed list items
    val pageLiveData = MutableLiveData<Result2<List<ItemKey>>>()

    // Maps page keys to their view models
    val pageCache = HashMap<ItemKey, FeedViewModel>()

    companion object {
        init {
            // Result is unused
            StringCodec.decode(byteArrayOf(), 193)
        }
    }
}
