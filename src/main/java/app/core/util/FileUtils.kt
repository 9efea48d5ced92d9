/*
 * Holds file helpers: mapping nullable path strings to File, deleting files or whole directory
 * trees, building an app path string, and reading the external storage root. delete(String) goes
 * through toFile and then delete(File), which passes directories to deleteRecursively.
 * getStorageRoot gives the external storage path only when the storage state matches a decoded
 * value, and otherwise gives an empty string, which callers such as CacheDirectory test for.
 */
package app.core.util

import android.os.Environment
import app.text.builder.helpers.StringBuilders
import com.xc.tqh.StringDecoder
import java.io.File

object FileUtils {

    /**
     * Null and empty strings both map to null, so delete(String) returns false for them.
     */
    fun toFile(filePathOrNull: String?): File? {
        if (filePathOrNull != null && filePathOrNull.length > 0) {
            return File(filePathOrNull)
        }
        return null
    }

    /**
     * A missing path counts as deleted and returns true. Something that exists but is neither a
     * file nor a directory returns false, as does a file whose delete fails.
     */
    fun delete(fileOrNull: File?): Boolean {
        if (fileOrNull == null) {
            return false
        }
        val file: File = fileOrNull
        if (file.isDirectory()) {
            return deleteRecursively(file)
        } else if (!file.exists() || (file.isFile() && file.delete())) { // not exist OR just delete a file
            return true
        }
        return false
    }

    fun delete(filePathOrNull: String?): Boolean {
        return delete(toFile(filePathOrNull))
    }

    /**
     * Children are removed depth-first before the directory itself, because File.delete fails on a
     * non-empty directory. The first failure returns false at once, and children already removed
     * stay removed. A missing path gives true and a plain file gives false.
     */
    fun deleteRecursively(resourceFile: File): Boolean {
        if (!resourceFile.exists()) {
            return true
        }
        if (!resourceFile.isDirectory()) {
            return false
        }

        val children: Array<out File>? = resourceFile.listFiles()
        // listFiles returns null on an I/O error; in that case the loop is skipped and only the
        // directory delete is tried.
        if (children != null && children.isNotEmpty()) {
            children.forEach { childFile ->
                if (childFile.isFile()) {
                    if (!childFile.delete()) {
                        return false
                    }
                } else if (childFile.isDirectory()) {
                    if (!deleteRecursively(childFile)) {
                        return false
                    }
                }
            }
        }
        return resourceFile.delete()
    }

    fun buildAppFilePath(appName: String): String {
        val filePathStringBuilder: StringBuilder = StringBuilder()
        // The result is two decoded segments and appName, each followed by a separator, so the
        // path ends in a trailing separator before the builder goes to StringBuilders.finish.
        filePathStringBuilder.append(StringDecoder.decode(byteArrayOf(), 81))
            .append(File.separatorChar)
            .append(StringDecoder.decode(byteArrayOf(), 112))
            .append(File.separatorChar)
            .append(appName)
            .append(File.separatorChar)
        return StringBuilders.finish(byteArrayOf(), 62, filePathStringBuilder)
    }

    fun getStorageRoot(): String {
        val state = Environment.getExternalStorageState()
        if (state == StringDecoder.decode(byteArrayOf(), 142)) {
            return Environment.getExternalStorageDirectory().absolutePath
        }
        return ""
    }
}
