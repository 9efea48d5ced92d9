package app.ui.tabs.click

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.FeedRepository
import app.util.codec.StringCodec

class TabViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TabViewModel::class.java)) {
            return TabViewModel(FeedRepository()) as T
        }
        throw IllegalArgumentException(StringCodec.decode(byteArrayOf(), 124))
    }
}
