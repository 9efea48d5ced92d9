/*
 * Streams a downloaded response body into a file under FileCache.cacheDir and reports the outcome
 * only through the integer callback: callback(3) after a completed write, callback(6) for a null
 * body, an I/O exception or an upstream error in onError. onSubscribe and onComplete do nothing.
 */
package app.download

import app.log.Log2
import app.util.ByteStrings
import app.util.ValueUtils
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okhttp3.ResponseBody
import okio.buffer
import okio.sink

class DownloadObserver(val url: String, val callback: (Int) -> Unit) :
    Observer<Any?> {
    override fun onSubscribe(d: Disposable) {}
    /**
     * Upstream failures log the message and report 6; e or its message may be null, and string
     * concatenation then appends the text "null".
     */
    override fun onError(e: Throwable?) {
        Log2.logFormattedWarn(
            ByteStrings.decode(ByteArray(0), 153),
            ByteStrings.decode(
                ByteArray(0),
                80
            ) + e?.message
        )
        callback(6)
    }

    override fun onComplete() {}
    override fun onNext(o: Any?) {
        // Any item that is not a ResponseBody throws ClassCastException here; a null item falls
        // through to callback(6).
        val body = o as ResponseBody?
        val split = ValueUtils.getOrNull(url.split(*arrayOf<String>()), 1) //需要解析折分割
        Log2.logFormattedWarn(
            ByteStrings.decode(ByteArray(0), 97),
            ByteStrings.decode(ByteArray(0), 211)
        )
        if (body != null) {
            val file = File(FileCache.cacheDir)
            if (!file.exists()) {
                file.mkdirs()
            }
            val file1 = File(file.absolutePath, split.toString())
            Log2.logFormattedWarn(
                StringDecoder.decode(ByteArray(0), 43),
                StringDecoder.decode(ByteArray(0), 39) + file1.absolutePath
            )
            if (!file1.exists()) file1.createNewFile()
            val source = body.source()
            try {
                // okio's file sink opens without append, so a file of the same name is
                // overwritten; flush pushes the buffered bytes out before success is reported.
                val sink = file1.sink().buffer()
                sink.writeAll(source)
                sink.flush()
                Log2.logFormattedWarn(
                    StringDecoder.decode(
                        ByteArray(0),
                        83
                    ), StringDecoder.decode(ByteArray(0), 246)
                )
                callback(3)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                Log2.logFormattedWarn(
                    StringDecoder.decode(
                        ByteArray(0),
                        96
                    ), StringDecoder.decode(
                        ByteArray(0), 206
                    ) + e.message
                )
                callback(6)
            } catch (e: IOException) {
                e.printStackTrace()
                Log2.logFormattedWarn(
                    ByteStrings.decode(
                        ByteArray(0),
                        201
                    ), ByteStrings.decode(ByteArray(0), 79) + e.message
                )
                callback(6)
            }
        } else {
            callback(6)
        }
    }
}
