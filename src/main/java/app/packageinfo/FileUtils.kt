/*
 * Turns byte counts into human-readable size text and deletes files or whole directory trees. Size
 * formatting picks a band by comparing the count with fixed thresholds, divides it by powers of
 * 1024 and passes the number to String.format with the default locale and a pattern from a
 * decoder. Deletion starts at delete, which accepts a path string or a File, sends directories to
 * deleteRecursively and handles plain files directly. The object has no fields.
 */
package app.packageinfo

import app.text.TextDecoder
import com.xc.tqh.StringDecoder
import java.io.File
import java.util.Locale

@Suppress("unused")
object FileUtils {
    /**
     * The initializer runs once, on first access to the object, before any of its methods.
     */
    init {
        StringDecoder.decode(byteArrayOf(), 126)
    }

    /**
     * A null or empty path becomes a null File, which the File overload answers with false.
     */
    fun delete(s: String?): Boolean {
        var file: File? = null
        if (s != null && s.length > 0) {
            file = File(s)
        }
        return delete(file)
    }

    // Unit label that matches the magnitude of a byte count
    fun getSizeUnit(j: Long): String {
        // The bands end at 1000, 1024000, 1048576000 and 1073741824000 bytes, the same boundaries
        // that separate the unit groups in formatSize.
        return if (j < 1000) {
            TextDecoder.decode(byteArrayOf(), 64)
        } else if (j < 1024000) {
            StringDecoder.decode(byteArrayOf(), 41)
        } else if (j < 1048576000) {
            StringDecoder.decode(byteArrayOf(), 27)
        } else if (j < 1073741824000L) {
            TextDecoder.decode(byteArrayOf(), 191)
        } else StringDecoder.decode(byteArrayOf(), 235)
    }

    fun formatSize(j: Long): String {
        // Each unit group has three bands: two pass a float (below 10 and below 100 of the unit)
        // and one truncates to an integer. For example, 5000 bytes passes 4.8828125f, 500000
        // passes (488.28f).toInt() = 488, and 2000000 passes 1.9073486f.
        return if (j < 1000) {
            String.format(
                Locale.getDefault(),
                TextDecoder.decode(byteArrayOf(), 10),
                j
            )
        } else if (j < 10240) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 246),
                j.toFloat() / 1024.0f
            )
        } else if (j < 102400) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 217),
                j.toFloat() / 1024.0f
            )
        } else if (j < 1024000) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 39),
                (j.toFloat() / 1024.0f).toInt()
            )
        } else if (j < 10485760) {
            String.format(
                Locale.getDefault(),
                TextDecoder.decode(byteArrayOf(), 105),
                j.toFloat() / 1024.0f / 1024
            )
        } else if (j < 104857600) {
            String.format(
                Locale.getDefault(),
                TextDecoder.decode(byteArrayOf(), 142),
                j.toFloat() / 1024.0f / 1024
            )
        } else if (j < 1048576000) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 235),
                (j.toFloat() / 1024.0f / 1024).toInt()
            )
        } else if (j < 10737418240L) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 193),
                j.toFloat() / 1024.0f / 1024 / 1024
            )
        } else if (j < 107374182400L) {
            String.format(
                Locale.getDefault(),
                TextDecoder.decode(byteArrayOf(), 165),
                j.toFloat() / 1024.0f / 1024 / 1024
            )
        } else if (j < 1073741824000L) {
            String.format(
                Locale.getDefault(),
                TextDecoder.decode(byteArrayOf(), 10),
                (j.toFloat() / 1024.0f / 1024 / 1024).toInt()
            )
        } else {
            // Past the last threshold the count is divided by 1024 four times, so exactly
            // 1099511627776 bytes passes 1.0f.
            String.format(
                Locale.getDefault(),
                TextDecoder.decode(byteArrayOf(), 226),
                j.toFloat() / 1024.0f / 1024 / 1024 / 1024
            )
        }
    }

    fun deleteRecursively(file: File): Boolean {
        // A missing path counts as already deleted.
        if (!file.exists()) {
            return true
        }
        // An existing non-directory returns false here; delete hands plain files to its own branch
        // instead.
        if (!file.isDirectory) {
            return false
        }
        // listFiles returns null when the directory cannot be listed; the loop is then skipped and
        // the final delete decides the result.
        val listFiles = file.listFiles()
        if (listFiles != null && listFiles.isNotEmpty()) {
            // The loop stops at the first child that fails and leaves the remaining entries in
            // place; entries that are neither file nor directory are skipped.
            for (file2 in listFiles) {
                if (file2.isFile) {
                    if (!file2.delete()) {
                        return false
                    }
                } else if (file2.isDirectory) {
                    if (!deleteRecursively(file2)) {
                        return false
                    }
                }
            }
        }
        // Deleting a directory only succeeds once it is empty, which is why the children are
        // removed first.
        return file.delete()
    }

    /**
     * Uses the same thresholds and scaling as formatSize and differs only in the format patterns.
     */
    fun formatSizeCompact(j: Long): String {
        return if (j < 1000) {
            String.format(
                Locale.getDefault(),
                TextDecoder.decode(byteArrayOf(), 208),
                j
            )
        } else if (j < 10240) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 18),
                j.toFloat() / 1024.0f
            )
        } else if (j < 102400) {
            String.format(
                Locale.getDefault(),
                TextDecoder.decode(byteArrayOf(), 59),
                j.toFloat() / 1024.0f
            )
        } else if (j < 1024000) {
            String.format(
                Locale.getDefault(),
                TextDecoder.decode(byteArrayOf(), 30),
                (j.toFloat() / 1024.0f).toInt()
            )
        } else if (j < 10485760) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 63),
                j.toFloat() / 1024.0f / 1024
            )
        } else if (j < 104857600) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 13),
                j.toFloat() / 1024.0f / 1024
            )
        } else if (j < 1048576000) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 165),
                (j.toFloat() / 1024.0f / 1024).toInt()
            )
        } else if (j < 10737418240L) {
            String.format(
                Locale.getDefault(),
                TextDecoder.decode(byteArrayOf(), 152),
                j.toFloat() / 1024.0f / 1024 / 1024
            )
        } else if (j < 107374182400L) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 16),
                j.toFloat() / 1024.0f / 1024 / 1024
            )
        } else if (j < 1073741824000L) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 9),
                (j.toFloat() / 1024.0f / 1024 / 1024).toInt()
            )
        } else {
            String.format(
                Locale.getDefault(),
                TextDecoder.decode(byteArrayOf(), 35),
                j.toFloat() / 1024.0f / 1024 / 1024 / 1024
            )
        }
    }

    /**
     * A null file returns false, and a directory is handed to deleteRecursively.
     */
    fun delete(file: File?): Boolean {
        if (file == null) {
            return false
        }
        if (file.isDirectory) {
            return deleteRecursively(file)
        }
        // A path that does not exist counts as success; otherwise it must be a regular file and
        // File.delete must succeed.
        return !file.exists() || (file.isFile && file.delete())
    }
}
