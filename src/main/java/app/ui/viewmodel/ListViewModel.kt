/*
 * View model for a selection UI that exposes three LiveData lists (selection state, district
 * details, area info) and two operations. subscribeUpdates observes a key in CacheStore's Rx store
 * and writes a verbose log on success. loadData passes a state key to the shared EventLogger's
 * logger on the IO dispatcher.
 */
package app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.flow.errors.EventLogger
import app.geo.geocode.region.AreaInfo
import app.geo.geocode.region.DistrictInfo
import app.log.Log2
import app.storage.task.CacheStore
import app.ui.adapter.state.SelectionState
import app.ui.mvvm.BaseViewModel
import app.util.bytes.ByteStrings
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ListViewModel(

    ) : BaseViewModel() {

    /**
     * Calls getInstance on every use instead of keeping the logger in a field.
     */
    fun repository(): EventLogger = EventLogger.getInstance()

    /**
     * 观察
     */
    fun subscribeUpdates(throttle: Boolean) {
        val cacheStore = CacheStore
        val key: String = StringDecoder.decode(
            byteArrayOf(),
            155,
        )
        // throttle is passed straight to observe, and the emitted success value itself is ignored.
        cacheStore.rxStore
            .observe(key, throttle)
            .subscribeBy(
                onSuccess = {
                    val message: String = ByteStrings.StringDecoder.decode(
                        byteArrayOf(),
                        68,
                    )
                    Log2.logVerbose(message)
                },
            )
    }

    /**
     * 加载
     */
    fun loadData(stateKey: String) {
        // Bound to viewModelScope, so the coroutine is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository().logger.log(stateKey)

        }
    }

    /**
     * 当前集合UI状态
     */
    val itemsLiveData = MutableLiveData<List<SelectionState>>()

    /**
     * 选择UI的详细状态
     */
    val detailsLiveData = MutableLiveData<List<DistrictInfo>>()

    /**
     * 选择单选信息
     */
    val statusLiveData = MutableLiveData<List<AreaInfo>>()

    companion object {
        private val defaultIndex = ByteStrings.StringDecoder.decode(byteArrayOf(), 87)
    }
}
