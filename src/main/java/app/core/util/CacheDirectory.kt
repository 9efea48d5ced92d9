/*
 * Builds a cache directory path from the external storage root, a decoded segment, the app package
 * name and a decoded directory name, creates that directory if it is missing, and returns the path
 * with a decoded suffix. The storage root comes from FileUtils.getStorageRoot, which gives an
 * empty string when storage is not in the expected state.
 */
package app.core.util

import app.cache2.AppManager
import app.text.builder.helpers.StringBuilders
import app.text.codec.strings.runtime.StringCodec
import com.xc.tqh.StringDecoder
import java.io.File

object CacheDirectory {

    init {
        // decoded once when the object is loaded
        StringDecoder.decode(byteArrayOf(), 180)
    }

    fun ensureCacheDir(): String {
        val packageName = AppManager.packageName
        val storageRoot = FileUtils.getStorageRoot()
        // If the storage root is empty, both prefixes stay empty, so the directory created and
        // returned is just the decoded name with no storage prefix.
        val qualifiedStorageRoot = if (storageRoot.length > 0) {
            val stringBuilder = StringBuilders.newBuilder(storageRoot).append(File.separatorChar)
                .append(StringDecoder.decode(byteArrayOf(), 155))
                .append(File.separatorChar)
            StringBuilders.finish(byteArrayOf(), 34, stringBuilder)
        } else {
            ""
        }

        val rootDir = qualifiedStorageRoot.let {
            if (it.length > 0) {
                StringBuilders.newBuilder(it).append(File.separatorChar).append(packageName).toString()
            } else {
                ""
            }
        }
        val cacheDir = StringDecoder.decode(byteArrayOf(), 213)
        val cacheDirPath = rootDir + cacheDir
        val cacheDirFile = File(cacheDirPath)
        // mkdirs also creates missing parents, and the path is returned whether or not creation
        // succeeded.
        if (!cacheDirFile.exists()) {
            cacheDirFile.mkdirs()
        }
        return cacheDirPath + StringCodec.decode(byteArrayOf(), 254)
    }
}
