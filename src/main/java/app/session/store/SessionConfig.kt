package app.session.store

import androidx.lifecycle.MutableLiveData
import app.feed.model.Predicate
import app.feed.model.Result2
import app.feed.model.ResultConsumer
import app.ui.overlay.model.AdItem
import app.ui.overlay.model.content.NetworkRequest
import app.ui.overlay.model.content.ItemDescriptor
import app.ui.overlay.model.content.ItemList
import app.ui.overlay.model.TaggedValue
import com.xc.tqh.StringDecoder

/**
 * Shared session configuration: current item list, registered tags, timeouts,
 * request interceptors and item filters.
 */
class SessionConfig private constructor() {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    val resultLiveData = MutableLiveData<Result2<ItemList>>()
    @JvmField
    val errorLiveData = MutableLiveData<Result2<AdItem>>()

    @JvmField
    val keys = mutableListOf<String>()
    @JvmField
    val tags = mutableListOf<String>()
    @JvmField
    val headers = mutableListOf<String>()
    @JvmField
    val timeouts = mutableMapOf<String, Long>()
    @JvmField
    var interceptors: MutableList<ResultConsumer<TaggedValue<NetworkRequest>>> = mutableListOf()
    @JvmField
    var filters: MutableList<Predicate<ItemDescriptor, Boolean>> = mutableListOf()

    /**
     * Stores a timeout for the given key.
     */
    fun putTimeout(url: String, timeout: Long): SessionConfig {
        timeouts[url] = timeout
        return this
    }

    /**
     * Returns the payload of the current result, if any.
     */
    fun currentResult(): ItemList? {
        return resultLiveData.value?.payload
    }

    /**
     * Looks up an item descriptor in the current result.
     */
    fun findItem(id: String): ItemDescriptor? {
        return currentResult()?.find(id, 0)
    }

    /**
     * Registers a tag.
     */
    fun addTag(header: String): SessionConfig {
        tags.add(header)
        return this
    }

    /**
     * Adds a new network stage interceptor.
     */
    fun addInterceptor(interceptor: ResultConsumer<TaggedValue<NetworkRequest>>): SessionConfig {
        interceptors.add(interceptor)
        return this
    }

    /**
     * Adds a filter for item visibility.
     */
    fun addFilter(filter: Predicate<ItemDescriptor, Boolean>): SessionConfig {
        filters.add(filter)
        return this
    }

    /**
     * Returns a fixed timeout of one minute in milliseconds.
     */
    fun getTimeout(item: ItemDescriptor): Long {
        return 60000L
    }

    companion object Factory {
        private val instanceHolder = lazy { SessionConfig() }

        init {
            StringDecoder.decode(byteArrayOf(), 254)
        }

        /**
         * Returns the shared instance.
         */
        @JvmStatic
        fun getInstance(): SessionConfig = instanceHolder.value
    }
}
