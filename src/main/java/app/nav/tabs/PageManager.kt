package app.nav.tabs

import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.ad.provider.AdProvider
import app.ad.provider.AuthSession
import app.feed.model.Result2
import com.xc.tqh.StringDecoder

/**
 * Shared holder of navigation settings, the current session result and
 * the providers registered per view type.
 */
class PageManager {

    val liveResult = MutableLiveData<Result2<AuthSession>>()
    var enabled: Boolean = true
    var cacheEnabled: Boolean = true
    var timeoutMillis: Long = 3 * 60 * 1000L

    var autoRefresh: Boolean = true
    var startPage: Int = 1
    var retryCount: Int = 3
    var prefetchCount: Int = 3
    var keyPrefix: String = ""
    val currentValue: AuthSession? get() = liveResult.value?.payload
    var pendingItems: MutableMap<String,MutableList<AdProvider>> = ArrayMap<String,MutableList<AdProvider>>()


    init {
        FontScaleManager.instance.getFontScaleLiveData()
    }

    // Appends the provider to the list kept for viewType, creating the list on first use
    fun addPending(viewType: String,view:AdProvider) : PageManager {
        val currentItems = pendingItems[viewType] ?: mutableListOf<AdProvider>().also { pendingItems[viewType] = it }
        currentItems.add(view)
        return this
    }

    companion object {
        @JvmStatic
        val instance: PageManager by lazy { PageManager() }

        init {
            // decoded value is discarded
            StringDecoder.decode(byteArrayOf(), 100)
        }
    }
}
