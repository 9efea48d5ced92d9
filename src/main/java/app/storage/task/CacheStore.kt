/*
 * A key-value cache backed by a Room database, with typed put and get calls that run synchronously
 * on the caller's thread. Every put builds a fresh KvRecord holding only the key, one value field
 * and timestamps, then hands it to the DAO's upsert. Reads look the key up through the same DAO
 * and fall back to a default or an empty string when no row exists. RxCacheStore and
 * CoroutineCacheStore delegate back to these synchronous calls but move the work onto IO threads.
 * The database, DAO and both wrappers are created lazily, on first use.
 */
package app.storage.task

import common.json.JsonParserHelper
import android.content.Context
import androidx.room.Room
import app.common.text.codec.impl.StringCodec
import app.lifecycle.util.AppContextHolder
import com.evvetor.data.KvLiteDao
import com.localdb.AppDatabase
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

object CacheStore {

    /**
     * The database is opened on the first access to dao, not when the object loads. A database
     * name in the system property, if set, takes precedence over the built-in one. Multi-instance
     * invalidation lets other open instances of the same database file see table changes.
     */
    private val database: AppDatabase by lazy {
        Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            System.getProperty("app.kvlite.db") ?: StringCodec.decode(byteArrayOf(), 224)
        ).enableMultiInstanceInvalidation()
            .addMigrations(Migration1To2())
            .build()
    }

    val dao: KvLiteDao by lazy {
        database.kvDao()
    }

    val rxStore: RxCacheStore by lazy {
        RxCacheStore()
    }

    val coroutineStore: CoroutineCacheStore by lazy {
        CoroutineCacheStore()
    }

    init {
        // Decoded once at class load; the result is not kept.
        StringCodec.decode(byteArrayOf(), 49)
    }

    /**
     * Looked up from AppContextHolder on each access, so it is only needed when the database is
     * first built.
     */
    private val context: Context
        get() = AppContextHolder.component.getContext()

    fun putString(key: String, value: String): KvRecord {
        // createdAt is set to the same time as updatedAt on every put, so an overwrite records the
        // write time as creation time too.
        return KvRecord(key = key).also {
            val now = System.currentTimeMillis()
            it.text = value
            it.updatedAt = now
            it.createdAt = now
            dao.upsert(it)
        }
    }

    fun getString(key: String): String {
        // Returns an empty string both when no row exists and when the row has no text.
        return dao.findByKey(key)?.text.orEmpty()
    }

    fun putInt(key: String, value: Int): KvRecord {
        return KvRecord(key = key).also {
            val now = System.currentTimeMillis()
            it.intValue = value
            it.updatedAt = now
            it.createdAt = now
            dao.upsert(it)
        }
    }

    fun putLong(key: String, value: Long): KvRecord {
        return KvRecord(key = key).also {
            val now = System.currentTimeMillis()
            it.longValue = value
            it.updatedAt = now
            it.createdAt = now
            dao.upsert(it)
        }
    }

    fun getLong(key: String, default: Long): Long {
        return dao.findByKey(key)?.longValue ?: default
    }

    fun putBoolean(key: String, value: Boolean): KvRecord {
        return KvRecord(key = key).also {
            val now = System.currentTimeMillis()
            // Booleans share the int column: true is stored as 1 and false as 0.
            it.intValue = if (value) 1 else 0
            it.updatedAt = now
            it.createdAt = now
            dao.upsert(it)
        }
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        // Any nonzero int reads as true; the default is used only when the key has no row.
        return dao.findByKey(key)?.let { it.intValue != 0 } ?: default
    }

    fun putObject(key: String, value: Any): KvRecord {
        // Strings and other CharSequences are stored unchanged, while any other value is
        // serialized to JSON with the shared Gson instance.
        val text = if (value is CharSequence) value.toString() else {
            val gson = JsonParserHelper.gson
            gson.toJson(value)
        }
        return putString(key, text)
    }

    fun getEntry(key: String): KvRecord? = dao.findByKey(key)

    /**
     * Only the key is set on the record passed to delete, and the result is true when the DAO
     * reports at least one row removed.
     */
    fun delete(key: String): Boolean = dao.delete(KvRecord(key = key)) > 0

    @JvmStatic
    fun buildKey(prefix: String, name: String, suffix: String? = null): String {
        // For example, buildKey("user", "token") gives "user:token" and buildKey("user", "token",
        // "v2") gives "user:token:v2". An empty suffix is treated the same as null.
        val base = "$prefix:$name"
        return if (suffix.isNullOrEmpty()) base else "$base:$suffix"
    }

    /**
     * Each method defers its synchronous CacheStore call until subscription and runs it on the
     * RxJava IO scheduler, so errors reach the subscriber instead of the caller.
     */
    class RxCacheStore internal constructor() {
        val ioScheduler: Scheduler get() = Schedulers.io()

        fun getString(key: String): Single<String> =
            Single.fromCallable(
                Callable {
                    CacheStore.getString(key)
                })
                .subscribeOn(ioScheduler)

        /**
         * Reads the int column directly, since the synchronous store has no getInt. A missing key
         * yields the default, 0 unless given.
         */
        fun getInt(key: String, default: Int = 0): Single<Int> =
            Single.fromCallable(
                Callable {
                    CacheStore.dao.findByKey(key)?.intValue ?: default
                })
                .subscribeOn(ioScheduler)

        fun putLong(key: String, value: Long): Single<KvRecord> =
            Single.fromCallable(
                Callable {
                    CacheStore.putLong(
                        key,
                        value
                    )
                })
                .subscribeOn(ioScheduler)

        fun getLong(key: String, default: Long): Single<Long> =
            Single.fromCallable(
                Callable {
                    CacheStore.getLong(
                        key,
                        default
                    )
                }
            )
                .subscribeOn(ioScheduler)

        fun putBoolean(key: String, value: Boolean): Single<KvRecord> =
            Single.fromCallable(
                Callable {
                    CacheStore.putBoolean(
                        key,
                        value
                    )
                }
            )
                .subscribeOn(ioScheduler)

        fun getBoolean(key: String, default: Boolean): Single<Boolean> =
            Single.fromCallable(
                Callable {
                    CacheStore
                        .getBoolean(
                            key,
                            default
                        )
                }
            )
                .subscribeOn(ioScheduler)

        fun putObject(key: String, value: Any): Single<KvRecord> =
            Single.fromCallable(
                Callable {
                    CacheStore.putObject(
                        key,
                        value
                    )
                }
            )
                .subscribeOn(ioScheduler)

        /**
         * Emits the record, or completes empty if none matches.
         */
        fun getEntry(key: String): Maybe<KvRecord> =
            Maybe.create(
                FindEntityOnSubscribe(
                    key
                )
            ).subscribeOn(ioScheduler)

        fun delete(key: String): Single<Boolean> =
            Single.fromCallable(
                Callable {
                    CacheStore.delete(
                        key
                    )
                }
            )
                .subscribeOn(ioScheduler)
    }


    class CoroutineCacheStore internal constructor() {
        @JvmField
        val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
        @JvmField
        val job: CompletableJob = Job()
        @JvmField
        val coroutineContext: CoroutineContext = ioDispatcher + job
        @JvmField
        val coroutineScope: CoroutineScope = CoroutineScope(coroutineContext)

        /**
         * Runs on Dispatchers.IO under the shared job and suspends the caller until the DAO delete
         * finishes.
         */
        suspend fun delete(key: String): Boolean = withContext(coroutineContext) {
            CacheStore.delete(key)
        }
    }
}
