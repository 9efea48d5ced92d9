/*
 * Deletes files and directory trees: delete(path) turns a path into a File, delete(File) sends
 * directories to deleteRecursively, which empties them depth first before removing them, and every
 * step returns a Boolean that stops at the first failure.
 */
package app.core.util

import android.content.Context
import java.io.File

object FileDeleter {

    fun toFile(path: String?): File? {
        return if (path == null || path.isEmpty()) {
            null
        } else File(path)
    }

    fun deleteRecursively(directory: File): Boolean {
        if (!directory.exists()) {
            return true
        }
        if (!directory.isDirectory) {
            return false
        }
        val files = directory.listFiles()
        // A null listing, as on an I/O error, falls back to deleting the directory directly.
        if (files == null || files.isEmpty()) {
            return directory.delete()
        }
        for (file in files) {
            if (file.isFile) {
                if (!file.delete()) {
                    return false
                }
            } else if (file.isDirectory) {
                if (!deleteRecursively(file)) {
                    return false
                }
            }
        }
        return directory.delete()
    }

    fun getCacheDirectory(context: Context): File {
        return context.externalCacheDir ?: context.cacheDir
    }

    fun delete(file: File?): Boolean {
        if (file == null) {
            return false
        }
        // For non-directories, a missing path counts as success.
        return if (file.isDirectory) {
            deleteRecursively(file)
        } else !file.exists() || file.isFile && file.delete()
    }

    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }
}
