/*
 * Holds the app's download cache directory path and lists the plain files inside it.
 */
package app.download

import app.lifecycle.util.AppContextHolder
import app.log.Log2
import app.util.ByteStrings
import app.util.ValueUtils
import com.xc.tqh.StringDecoder
import java.io.File

object FileCache {
    @JvmField
    val cacheDir : String = run {
        val stringBuilder = StringBuilder()
            .append(AppContextHolder.component.getApplication().filesDir.absolutePath)
            .append(File.separator)
        ValueUtils.appendDecoded(ByteArray(0), 194, stringBuilder)
    }

    fun listCachedFiles(): List<String> {
        val result: MutableList<String> = mutableListOf()
        val parentFile = File(cacheDir)
        if (parentFile.exists().not()) {
            return result
        }
        // listFiles returns null when the path is not a directory or cannot be read, and !! then
        // throws NullPointerException.
        val files = parentFile.listFiles()!!
        if (files.isEmpty()) {
            return result
        }

        for (file in files) {
            Log2.logFormattedWarn(
                ByteStrings.decode(ByteArray(0),235),
                StringDecoder.decode(
                    ByteArray(0),
                    173
                ) + file.isFile + StringDecoder.decode(ByteArray(0), 103) + file.name + " ",
                null
            )
            // Only direct plain files are kept, as absolute paths; subdirectories are skipped, not
            // searched.
            if (file.isFile) {
                result.add(file.absolutePath)
            }
        }
        return result
    }
}
