/*
 * Backs up a gallery item and then removes it from the MediaStore, or deletes a list of image
 * items in one batch. run() looks at the request value. For a single ContentItem it picks a backup
 * directory, copies the file there, and calls deleteOne with a DeleteResultCallback only if the
 * copy finished. deleteOne deletes the row through a ContentResolver and reports DELETED or
 * PERMISSION_REQUIRED to that callback, which either records the backup in the gallery database or
 * removes the original file on disk. For a List it uses one system delete request on Android R and
 * later, or per-row deletes before that, and forwards results to the optional resultCallback.
 */
package app.gallery.action

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import com.bridge.gallery.GalleryDatabase
import com.xc.tqh.StringDecoder
import app.cache.dao.GalleryDao
import app.media.scan.RecordRepository
import app.recycle.entity.RecycledItem
import app.text.DayCounter
import app.app.text.builder.TextAppender
import app.media.MediaReader
import app.media.MediaRowMapper
import app.storage.config.ContentItem
import app.storage.config.UiEvent
import app.state.Task
import app.context.AppContext
import app.log.Log2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.StringTokenizer


/**
 * Runs as a Task. target carries the request whose value chooses the path taken in run, and
 * context supplies content resolvers. A consent intent is launched only when context is an
 * Activity; otherwise permission failures end quietly.
 */
class MediaDeleter(
    private var target: Task.Request,
    val context: Context,
    private var resultCallback: ((UiEvent) -> Unit)? = null
) : Task {

    /**
     * Always returns true, whatever happens. Failures are logged or reported through callbacks,
     * and a value that is neither a ContentItem nor a List does nothing.
     */
    override fun run(): Boolean {
        Log2.logFormattedInfo(DayCounter.decode(byteArrayOf(), 15), DayCounter.decode(byteArrayOf(), 223))
        when (val value = target.value) {
            is ContentItem -> {
                // An item whose description is null is skipped entirely: nothing is copied or
                // deleted, and no callback fires.
                value.description?.let { originalPath ->

                    val app = AppContext.appContext
                    // Set to true only after the whole copy has finished. It gates the deletion
                    // below, so a row is removed from the MediaStore only once its backup file has
                    // been written.
                    var success = false
                    // A NullPointerException from the storage-state query is turned into a state
                    // string instead of aborting run, so the lookup below can still fall through
                    // to the other directories.
                    val state: String = try {
                        Environment.getExternalStorageState()
                    } catch (e: NullPointerException) {
                        ""
                    }
                    // Backup directory on external storage, or null when it cannot be used
                    val rootDir: File? = run dirLookup@{
                        // The external backup location is used only when the storage state equals
                        // an expected value and a permission check passes. In every other case
                        // rootDir is null.
                        if (DayCounter.decode(byteArrayOf(), 163) == state &&
                            PackageManager.PERMISSION_GRANTED ==
                            app.checkCallingOrSelfPermission(DayCounter.decode(byteArrayOf(), 130))
                        ) {
                            val base = Environment.getExternalStorageDirectory()
                            val imgBase = File(
                                File(base, StringDecoder.decode(byteArrayOf(), 178)),
                                DayCounter.decode(byteArrayOf(), 253)
                            )
                            // The path nests a fixed folder, then a per-package folder named after
                            // the app, then another fixed folder beneath the external storage
                            // root.
                            val fileBase = File(imgBase, app.packageName)
                            val fileBase2 = File(fileBase, StringDecoder.decode(byteArrayOf(), 115))

                            // The parent folder is created only when missing. If mkdirs fails, the
                            // lookup gives up; if it succeeds, an empty file with a fixed name is
                            // created inside it.
                            if (!fileBase2.exists()) {
                                val mk = fileBase2.mkdirs()
                                if (!mk) {
                                    Log2.logFormattedInfo(
                                        DayCounter.decode(byteArrayOf(), 88),
                                        DayCounter.decode(byteArrayOf(), 144)
                                    )
                                    // Leaves only the run block, not the method, so rootDir
                                    // becomes null and the cache-directory fallback below applies.
                                    return@dirLookup null
                                }

                                try {
                                    val file = File(fileBase2, DayCounter.decode(byteArrayOf(), 152))
                                    file.createNewFile()
                                } catch (e: IOException) {
                                    // A failure to create the empty file is only logged, and the
                                    // lookup still goes on to build destDir.
                                    Log2.logFormattedInfo(
                                        StringDecoder.decode(byteArrayOf(), 206),
                                        DayCounter.decode(byteArrayOf(), 115)
                                    )
                                }
                            }

                            var destDir = fileBase2
                            // The backup files go one level below fileBase2. That subfolder is
                            // created on demand, and a failed mkdirs again yields null.
                            destDir = File(destDir, DayCounter.decode(byteArrayOf(), 7))
                            // create
                            if (!destDir.exists()) {
                                if (!destDir.mkdirs()) {
                                    Log2.logFormattedInfo(
                                        DayCounter.decode(byteArrayOf(), 142),
                                        DayCounter.decode(byteArrayOf(), 177)
                                    )
                                    return@dirLookup null
                                }
                            }

                            destDir
                        } else {
                            null
                        }
                    }

                    // Fallback order: the external backup folder, then the app cache directory,
                    // then a path assembled from the package name.
                    var finalDir = rootDir
                    if (finalDir == null) {
                        finalDir = app.cacheDir
                    }
                    if (finalDir == null) {
                        // Last resort: a path built from the package name
                        val builder = StringBuilder()
                            .append(DayCounter.decode(byteArrayOf(), 48))
                            .append(app.packageName)
                        // The last-resort path is a decoded prefix plus the package name plus a
                        // decoded suffix. Nothing here creates that directory.
                        val sdPath = TextAppender.appendDecoded(byteArrayOf(), 31, builder)
                        Log2.logFormattedInfo(
                            StringDecoder.decode(byteArrayOf(), 38), String.format(
                                DayCounter.decode(byteArrayOf(), 238),
                                sdPath
                            )
                        )
                        finalDir = File(sdPath)
                    }

                    val destPathStr = finalDir.absolutePath
                    // The base name is whatever follows the last '/' or '\\'. For
                    // "/sdcard/DCIM/a.jpg", idx is 12, baseName is "a.jpg" and the destination is
                    // "<dir>/a.jpg". With no separator, idx is -1 and the whole string is used.
                    val idx = maxOf(originalPath.lastIndexOf('/'), originalPath.lastIndexOf('\\'))
                    val baseName = originalPath.substring(idx + 1)
                    // A backup with the same base name already in the directory is overwritten,
                    // because FileOutputStream truncates an existing file.
                    val destPathFull = destPathStr + "/" + baseName

                    Log2.logFormattedInfo(
                        StringDecoder.decode(byteArrayOf(), 190), StringDecoder.decode(byteArrayOf(), 69) + destPathFull
                    )

                    // Reads the same path that originalPath held, this time as the copy source.
                    val srcPathStr = value.description!!

                    // Copy the original file into the backup directory before deleting it
                    try {
                        val src = File(srcPathStr)
                        // Only an existing, readable, regular file is copied. Otherwise success
                        // stays false and no deletion happens.
                        if (src.exists() && src.isFile && src.canRead()) {
                            val input = FileInputStream(srcPathStr)
                            val output = FileOutputStream(destPathFull)
                            // Copies in 1024-byte chunks until read returns -1. Each write uses
                            // bytesRead, so a 2500-byte file is written as 1024, 1024 and 452
                            // bytes.
                            val buf = ByteArray(1024)
                            var bytesRead: Int
                            while (-1 != input.read(buf).also { bytesRead = it }) {
                                output.write(buf, 0, bytesRead)
                            }
                            // The streams are closed only on the normal path. An exception inside
                            // the loop jumps to the catch, leaving success false.
                            input.close()
                            output.flush()
                            output.close()
                            success = true
                        }
                    } catch (e: Exception) {
                        Log2.logFormattedInfo(
                            DayCounter.decode(byteArrayOf(), 9), DayCounter.decode(byteArrayOf(), 150) + e.message
                        )
                    }
                    Log2.logFormattedInfo(
                        DayCounter.decode(byteArrayOf(), 93),
                        DayCounter.decode(byteArrayOf(), 7) + success
                    )
                    if (success) {
                        // The callback is bound to the item and its backup path, so a later
                        // DELETED can record where the copy lives.
                        val callback = DeleteResultCallback(value, destPathFull, this@MediaDeleter)
                        deleteOne(value, callback)
                    }
                }
            }

            is List<*> -> {
                Log2.logFormattedInfo(
                    StringDecoder.decode(byteArrayOf(), 208),
                    DayCounter.decode(byteArrayOf(), 118) + value
                )
                // Forwards only DELETED and PERMISSION_REQUIRED to resultCallback and ignores any
                // other event.
                val listResultCallback: (UiEvent) -> Unit = { uiEvent ->
                    when (uiEvent) {
                        UiEvent.DELETED -> {
                            resultCallback?.invoke(uiEvent)
                        }

                        UiEvent.PERMISSION_REQUIRED -> {
                            resultCallback?.invoke(uiEvent)
                        }

                        else -> {}
                    }
                }
                val mediaReader = MediaReader()
                val resolver = context.applicationContext.contentResolver
                val contentItems = value

                // Every element must be a ContentItem with a non-null contentId, or the cast or !!
                // throws out of run. Each URI is the image collection URI with the id appended;
                // for example, id 42 gives ".../42".
                val urisToDelete = contentItems
                    .map { it as ContentItem }
                    .map { mediaReader.getImageContentUri() to it.contentId }
                    .map { ContentUris.withAppendedId(it.first, it.second!!) }
                    .toMutableList()

                // On R and later, one system consent request covers every URI. Its outcome comes
                // back to the Activity under request code 100, so no callback is invoked here.
                // Nothing is launched if context is not an Activity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Log2.logFormattedInfo(
                        StringDecoder.decode(byteArrayOf(), 179),
                        DayCounter.decode(byteArrayOf(), 112)
                    )
                    val intentSender =
                        MediaStore.createDeleteRequest(resolver, urisToDelete).intentSender
                    if (context is Activity) {
                        context.startIntentSenderForResult(
                            intentSender,
                            100,
                            null,
                            0,
                            0,
                            0,
                            null
                        )
                    }
                } else {
                    Log2.logFormattedInfo(
                        StringDecoder.decode(byteArrayOf(), 206),
                        DayCounter.decode(byteArrayOf(), 91) + urisToDelete
                    )
                    // Before R, rows are deleted one at a time. Each delete has its own try, so
                    // one failure does not stop the remaining items.
                    contentItems.forEach {
                        it as ContentItem
                        try {
                            resolver.delete(
                                ContentUris.withAppendedId(
                                    mediaReader.getImageContentUri(),
                                    it.contentId!!
                                ), null, null
                            )
                        } catch (securityException: Exception) {
                            // A consent intent is launched only under scoped storage, only for a
                            // RecoverableSecurityException and only from an Activity. The item's
                            // description goes into the extras. Any other exception is dropped.
                            if (mediaReader.isScopedStorage()) {
                                when (securityException) {
                                    is RecoverableSecurityException -> {
                                        if (context is Activity) {
                                            context.startIntentSenderForResult(
                                                securityException.userAction.actionIntent.intentSender,
                                                100,
                                                null,
                                                0,
                                                0,
                                                0,
                                                Bundle().apply {
                                                    this.putString(
                                                        DayCounter.decode(byteArrayOf(), 6),
                                                        it.description
                                                    )
                                                })
                                            listResultCallback(UiEvent.PERMISSION_REQUIRED)
                                        }
                                    }
                                    else -> {
                                        /* no-op*/
                                    }
                                }
                            }
                        }
                    }
                    // DELETED is reported once after the loop, even when some items failed. A
                    // caller can therefore receive PERMISSION_REQUIRED for an item and then
                    // DELETED for the batch.
                    listResultCallback(UiEvent.DELETED)
                }
            }
        }
        return true
    }

    /**
     * The collection is chosen by secondaryTag: MediaReader's image URI with a scoped-storage
     * check, or MediaRowMapper's contentUri with an API Q check. callback is cast to
     * DeleteResultCallback, so any other function type throws. An item with an empty description
     * produces no delete and no callback.
     */
    @Throws(IntentSender.SendIntentException::class)
    fun deleteOne(
        item: ContentItem,
        callback: (UiEvent) -> Unit
    ) {
        if (item.secondaryTag()) {
            val recordRepository = MediaReader()
            val context2 = context
            if (!(item.description).isNullOrEmpty()) {
                val resolver = context2.applicationContext.contentResolver
                val originalItemUri =
                    ContentUris.withAppendedId(
                        recordRepository.getImageContentUri(),
                        item.contentId!!
                    )
                // On success, the try block falls through and DELETED is sent after it.
                try {
                    resolver.delete(originalItemUri, null, null)
                    Log2.logFormattedInfo(DayCounter.decode(byteArrayOf(), 15), DayCounter.decode(byteArrayOf(), 233) + item.description)
                } catch (securityException: Exception) {
                    // In this branch, a failure other than a recoverable consent case reports
                    // nothing. The method logs and returns without sending DELETED.
                    if (recordRepository.isScopedStorage()) {
                        when (securityException) {
                            is RecoverableSecurityException -> {
                                if (context2 is Activity) {
                                    context2.startIntentSenderForResult(
                                        securityException.userAction.actionIntent.intentSender,
                                        100,
                                        null,
                                        0,
                                        0,
                                        0,
                                        Bundle().apply {
                                            this.putString(
                                                DayCounter.decode(byteArrayOf(), 89),
                                                item.description
                                            )
                                        })
                                    (callback as DeleteResultCallback).invoke(
                                        UiEvent.PERMISSION_REQUIRED
                                    )
                                }
                            }
                            else -> {
                                /* no-op*/
                            }
                        }
                    }
                    Log2.logFormattedInfo(StringDecoder.decode(byteArrayOf(), 176), DayCounter.decode(byteArrayOf(), 72) + item.description)
                    return
                }
                (callback as DeleteResultCallback).invoke(UiEvent.DELETED)
            }
        } else {
            MediaRowMapper().let { recordRepository ->
                if (!(item.description).isNullOrEmpty()) {
                    val resolver = context.contentResolver
                    val originalItemUri =
                        ContentUris.withAppendedId(
                            recordRepository.contentUri,
                            item.contentId!!
                        )
                    try {
                        resolver.delete(originalItemUri, null, null)
                        Log2.logFormattedInfo(StringDecoder.decode(byteArrayOf(), 165), StringDecoder.decode(byteArrayOf(), 162) + item.description)
                    } catch (securityException: Exception) {
                        // Unlike the branch above, a failure here sends DELETED when the API is
                        // below Q or the exception is not recoverable. A recoverable failure
                        // outside an Activity sends nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && securityException is RecoverableSecurityException) {
                            if (context is Activity) {
                                context.startIntentSenderForResult(
                                    securityException.userAction.actionIntent.intentSender,
                                    100,
                                    null,
                                    0,
                                    0,
                                    0,
                                    null
                                )
                                (callback as DeleteResultCallback).invoke(
                                    UiEvent.PERMISSION_REQUIRED
                                )
                            }
                        } else {
                            (callback as DeleteResultCallback).invoke(UiEvent.DELETED)
                        }
                        Log2.logFormattedInfo(DayCounter.decode(byteArrayOf(), 228), StringDecoder.decode(byteArrayOf(), 216) + item.description)
                        return
                    }
                    (callback as DeleteResultCallback).invoke(UiEvent.DELETED)
                }
            }
        }
    }

    /**
     * Receives the outcome of deleteOne for one item. value must be a ContentItem, and path is the
     * backup file written by run. outer gives access to the deleter's resultCallback.
     */
    class DeleteResultCallback(
        private val value: Any,
        private val path: String,
        private val outer: MediaDeleter
    ) : (UiEvent) -> Unit {
        override fun invoke(p1: UiEvent) {
            when (p1) {
                // Records the backup as a RecycledItem with the content id, backup path, original
                // timestamp, a type and the current time, then forwards DELETED. type stays null
                // when neither tag is set.
                UiEvent.DELETED -> {
                    val item = value as ContentItem
                    var type: String? = null
                    if (item.secondaryTag()) {
                        type = DayCounter.decode(byteArrayOf(), 189)
                    } else if (item.primaryTag()) {
                        type = DayCounter.decode(byteArrayOf(), 51)
                    }
                    // Record the copied file in the gallery database
                    val galleryDao: GalleryDao = GalleryDatabase.galleryDatabase.galleryDao()
                    val recordRepository = RecordRepository(galleryDao)
                    recordRepository.insert(
                        RecycledItem(
                            item.contentId!!,
                            path,
                            item.timestamp,
                            type,
                            System.currentTimeMillis()
                        )
                    )
                    outer.resultCallback?.invoke(UiEvent.DELETED)
                }
                // Forwards the event first, then removes the original file from disk directly
                // instead of going through the MediaStore.
                UiEvent.PERMISSION_REQUIRED -> {
                    outer.resultCallback?.invoke(UiEvent.PERMISSION_REQUIRED)
                    value.let { it1 ->
                        val item = it1 as ContentItem
                        item.description?.let {
                            File(it).let { file ->
                                if (file.isFile) {
                                    try {
                                        file.delete()
                                    } catch (e: Exception) {
                                        Log2.logInfo(DayCounter.decode(byteArrayOf(), 238) + it)
                                    }
                                } else {
                                    try {
                                        Runtime.getRuntime()
                                            .exec(commandWith(StringDecoder.decode(byteArrayOf(), 201), file.absolutePath))
                                    } catch (e: IOException) {
                                        Log2.logInfo(StringDecoder.decode(byteArrayOf(), 125) + it)
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {
                    /* no-op*/
                }
            }
        }

        /**
         * Splits prefix on whitespace and appends arg as a single last element, so spaces inside
         * the path are kept. For prefix "a b" and arg "/x y", the result is ["a", "b", "/x y"].
         */
        private fun commandWith(prefix: String, arg: String): Array<String> {
            val tokens = StringTokenizer(prefix)
            val parts = ArrayList<String>()
            while (tokens.hasMoreTokens()) {
                parts.add(tokens.nextToken())
            }
            parts.add(arg)
            return parts.toTypedArray()
        }
    }
}
