/*
 * Lists archive files found under external storage as MediaItem entries. listApks first gathers
 * matching files into one list through collectFiles and an ExtensionFilter, then reads label, icon
 * and package name from each archive. It also records modification time, raw size and formatted
 * size. Data flows one way, from the file walk into the built list, with no state shared between
 * calls.
 */
package app.crypto

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Environment
import app.codec.StringCodec
import app.crash.report.AppLogger
import app.lifecycle.util.AppContextHolder
import app.article.MediaItem
import app.packageinfo.FileUtils
import app.packageinfo.getArchiveApplicationInfo
import com.xc.tqh.StringDecoder
import java.io.File
import java.io.FileFilter

object ApkScanner {

    init {
        // Decoded once at initialization; the value is not kept.
        StringCodec.decode(byteArrayOf(), 73)
    }

    fun listApks(): List<MediaItem> {
        val result = ArrayList<File>()
        val storage = if (Environment.getExternalStorageState() == StringDecoder.decode(byteArrayOf(), 203)) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
        // The root directory is walked only when the storage state equals the decoded value; the
        // filter's extension decides which files end up in result.
        collectFiles(
            result,
            File(storage),
            ExtensionFilter(StringCodec.decode(byteArrayOf(), 75))
        )

        // Capacity is the number of files found, since each file yields exactly one item.
        return buildList(result.size) {
            result.forEach { f ->
                AppLogger.logError(StringCodec.decode(byteArrayOf(), 26), StringDecoder.decode(byteArrayOf(), 151) + f.path)
                val archivePath = f.path

                val context = AppContextHolder.application
                var label = ""
                // Each lookup can return null, for example for an unreadable archive; the item is
                // still added, keeping an empty label.
                val labelInfo = getArchiveApplicationInfo(context, archivePath)
                if (labelInfo != null) {
                    label = context.packageManager.getApplicationLabel(labelInfo).toString()
                }

                val iconContext = AppContextHolder.application
                var icon: Drawable? = null
                // A null here leaves the icon null in the item.
                val iconInfo = getArchiveApplicationInfo(iconContext, archivePath)
                if (iconInfo != null) {
                    icon = iconContext.packageManager.getApplicationIcon(iconInfo)
                }

                val application = AppContextHolder.application
                var packageName = ""
                val appInfo = getArchiveApplicationInfo(application, archivePath)
                if (appInfo != null) {
                    // A missing package name becomes an empty string, so the item never holds
                    // null.
                    packageName = appInfo.packageName ?: ""
                }
                add(
                    MediaItem(
                        label,
                        packageName,
                        archivePath,
                        f.lastModified(),
                        icon,
                        f.length(),
                        FileUtils.formatSize(f.length()).toString()
                    )
                )
            }
        }
    }

    /**
     * Adds files depth first into the caller's list. A null or missing file adds nothing, and a
     * file given directly is added without filtering.
     */
    fun collectFiles(
        result: MutableList<File>,
        file: File?,
        filter: FileFilter
    ) {
        if (file == null || !file.exists()) {
            return
        }

        if (file.isFile) {
            result.add(file)
        } else {
            // listFiles returns null for unreadable directories, which are skipped. The order
            // follows listFiles and is not sorted.
            file.listFiles(filter)?.forEach {
                collectFiles(result, it, filter)
            }
        }
    }

    fun delete(context: Context, path: String) {
        // Currently does nothing.
    }

    // Accepts directories and files whose name ends with the given extension, ignoring case.
    class ExtensionFilter(@JvmField val extension: String) : FileFilter {
        override fun accept(file: File?): Boolean {
            // Directories always pass so the walk can descend. The match ignores case, so with
            // extension "x" a file named "A.X" is accepted.
            return if (file == null) false else file.isDirectory || file.name.endsWith(extension, true)
        }
    }
}
