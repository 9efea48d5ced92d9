package app.media.scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.mvvm.BaseViewModel
import com.xc.tqh.StringDecoder

class ImportViewModel(val importer: MediaScanner) : BaseViewModel() {
    val filteredItems = importer.filteredMediaLiveData
    val doneItems = importer.folderLiveData

    companion object{
        const val DEFAULT_ID=0

        init {
            StringDecoder.decode(byteArrayOf(), 35)
        }
    }

    class ImportViewModelFactory (
        private val importer: MediaScanner
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ImportViewModel(importer) as T
        }
    }

}
