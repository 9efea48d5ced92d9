package app.media.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.common.codec.StringCodec
import app.recycle.entity.RecycledItem
import app.ui.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecordViewModel(private val repository: RecordRepository) : BaseViewModel() {

   val firstKindItems: LiveData<List<RecycledItem>> = repository.firstKindItems

   val secondKindItems: LiveData<List<RecycledItem>> = repository.secondKindItems

    fun insert(item: RecycledItem) {
        viewModelScope.launch(Dispatchers.IO){

            repository.insert(item)
        }
    }

    fun itemsOfKind(kind: String): LiveData<List<RecycledItem>> {
        return if (kind == StringCodec.decode(byteArrayOf(), 168) )
            secondKindItems else firstKindItems
    }

    class RecordViewModelFactory(private val repository: RecordRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RecordViewModel(repository) as T
        }
    }
}
