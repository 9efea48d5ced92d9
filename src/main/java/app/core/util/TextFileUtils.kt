/*
 * Writes strings to files and reads files or streams back as strings, logging each write or read
 * request through Log2. writeText creates missing parent directories and the file, then overwrites
 * it with UTF-8 bytes. readTextFile first checks that the path exists, either directly, through
 * AndroidFileResolver, or on Android Q and later through a content resolver probe. It then reads
 * the file through readStreamToString. Failures give false or null rather than throwing, except
 * where noted.
 */
package app.core.util

import android.net.Uri
import android.os.Build
import app.log.Log2
import app.text.codec.strings.runtime.StringCodec
import com.xc.tqh.StringDecoder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object TextFileUtils {

    init {
        // decoded once when the object is loaded
        StringCodec.decode(byteArrayOf(), 197)
    }

    fun writeText(path: String, text: String): Boolean {
        Log2.logFormattedPair(StringDecoder.decode(byteArrayOf(), 218), StringCodec.decode(byteArrayOf(), 138) + path)

        var retVal: Boolean

        // An empty path is rejected before any file system access.
        if (path.length == 0) {
            Log2.logFormattedInfo(StringDecoder.decode(byteArrayOf(), 20), StringCodec.decode(byteArrayOf(), 67))
            return false
        }

        val thatFile = File(path)

        if (!thatFile.exists()) {
            val parentDirOrNull = thatFile.parentFile
            parentDirOrNull?.mkdirs()
            // createNewFile sits outside the try, so an IOException it throws reaches the caller
            // instead of producing false.
            thatFile.createNewFile()
        }

        var stream: FileOutputStream? = null
        try {
            // Append mode is false, so any existing content is truncated before the write.
            stream = FileOutputStream(thatFile, false)
            stream.write(text.toByteArray(Charsets.UTF_8))
            retVal = true
        } catch (e: Exception) {
            e.printStackTrace()
            retVal = false
        } finally {
            try {
                stream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return retVal
    }

    /**
     * Copies the stream into memory in 1024-byte chunks until read returns -1. A read error gives
     * null. The input stream is not closed here, so the caller keeps ownership of it.
     */
    fun readStreamToString(stream: InputStream): String? {
        var retVal: String? = null
        val fileOutputStream: ByteArrayOutputStream = ByteArrayOutputStream()

        try {
            val buffer: ByteArray = ByteArray(1024)
            var finished: Boolean = false
            while (!finished) {
                val bytesCount: Int = stream.read(buffer)
                if (bytesCount == -1) {
                    finished = true
                } else {
                    fileOutputStream.write(buffer, 0, bytesCount)
                }
            }
            // ByteArrayOutputStream.toString() decodes with the platform default charset, while
            // writeText encodes with UTF-8.
            retVal = fileOutputStream.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try { fileOutputStream.close() }
        catch (e: Exception) { }

        return retVal
    }

    fun readTextFile(path: String): String? {
        Log2.logFormattedPair(StringCodec.decode(byteArrayOf(), 132), StringCodec.decode(byteArrayOf(), 125) + path)

        val retVal: String?

        if (path.length == 0) {
            Log2.logFormattedInfo(StringCodec.decode(byteArrayOf(), 158), StringCodec.decode(byteArrayOf(), 194))
            return null
        }

        val thatFile = File(path)
        // The context is needed only for the content resolver probe below.
        val context = AppHolder.instance.getContext()

        var exists: Boolean = true
        // The exists flag starts true and is cleared only when the plain path is missing. It
        // becomes true again if the resolved Android file exists, or if the path opens as a
        // content uri.
        if (!thatFile.exists()) {
            exists = false
            val absPath = thatFile.absolutePath

            // A null result from the resolver leaves exists false, and the content resolver probe
            // is skipped.
            val androidFileOrNull = AndroidFileResolver.toFile(absPath)
            if (androidFileOrNull != null) {
                if (androidFileOrNull.exists()) {
                    exists = true
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            val descriptor = context.contentResolver.openAssetFileDescriptor(
                                Uri.parse(absPath), StringCodec.decode(byteArrayOf(), 15)
                            )

                            // A non-null descriptor proves the uri can be opened. It is closed at
                            // once, because the check only needs to know the uri exists.
                            if (descriptor != null) {
                                try { descriptor.close() } catch (e: IOException) { }
                                exists = true
                            }
                        } catch (e: FileNotFoundException) { }
                    }
                }
            }
        }

        if (!exists) {
            // the path resolves neither to a file nor to a content uri
            Log2.logFormattedInfo(StringDecoder.decode(byteArrayOf(), 31), StringDecoder.decode(byteArrayOf(), 157))
            return null
        }

        var stream: FileInputStream? = null
        try {
            // The read always opens thatFile itself, even when existence was confirmed through the
            // resolver or a content uri. If it cannot be opened, the exception is caught and null
            // is returned.
            stream = FileInputStream(thatFile)
            // readStreamToString may itself return null on a read error, and that null is passed
            // through.
            retVal = readStreamToString(stream)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            // The finally block closes the stream on both the success path and the early null
            // return.
            try { stream?.close() }
            catch (e: Exception) { e.printStackTrace() }
        }

        return retVal
    }
}
