/*
 * Walks each package's junk folders under the storage root and emits one MenuSection per package
 * to the collector. For each JunkEntry, scan resolves a folder and calls scanDirectory, which
 * recurses through it while a Consumer adds up byte counts. The running and skipNext flags from
 * ScanTaskBase can stop the loop between packages or cancel a single call.
 */
package app.storage.scan

import android.os.Build
import androidx.annotation.RequiresApi
import app.clean.data.entity.JunkEntry
import app.core.util.FileUtils
import app.feed.model.MediaItem
import app.feed.model.MenuSection
import app.lifecycle.util.AppContextHolder
import app.log.Log2 as Logger
import app.packageinfo.AppLabelLoader
import app.support.text.codec.internal.TextDecoder
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import net.selrelix.model.NameResolver

/**
 * 文件夹扫描器 - 按文件夹递归扫描
 */
class FolderScanner : ScanTaskBase() {

    fun scanDirectory(
        items: MutableList<MediaItem>,
        dir: File,
        pkg: String,
        junk: JunkEntry,
        sizeCallback: Consumer<Long>
    ) {
        if (!dir.isDirectory) return
        val children = dir.listFiles()

        // 空目录或无法列出的目录本身作为一项加入
        if (children.isNullOrEmpty()) {
            // An empty or unlistable directory becomes one item with type codes 7 and 7 and its
            // own length, so the folder still appears in the results.
            items.add(createItem(7, 7, pkg, junk.desc, dir.name, dir.path, dir.length()))
            sizeCallback.accept(dir.length())
        }

        for (child in children.orEmpty()) {
            if (child.isDirectory) {
                // Subdirectories recurse with the same list, package and entry, so every file
                // found inherits the entry's types and description.
                scanDirectory(items, child, pkg, junk, sizeCallback)
            } else {
                val len = child.length()
                sizeCallback.accept(len)
                items.add(
                    createItem(
                        junk.junkType ?: 0,
                        junk.fileType ?: 0,
                        pkg,
                        junk.desc,
                        child.name,
                        child.path,
                        len
                    )
                )
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun scan(
        groups: Map<String, List<JunkEntry>>,
        collector: Consumer<MenuSection>,
        sectionId: Int
    ) {
        // skipNext cancels exactly one call: it is cleared, and scan returns without setting
        // running.
        if (skipNext.get()) {
            skipNext.set(false)
            return
        }
        running.set(true)

        val root = FileUtils.getStorageRoot()
        if (root.isEmpty()) {
            Logger.logFormattedWarn(
                TextDecoder.decode(byteArrayOf(), 64),
                StringDecoder.decode(byteArrayOf(), 59)
            )
            return
        }

        for ((pkg, junks) in groups) {
            // This is checked once per package, so clearing running lets the current package
            // finish and be emitted before the scan stops.
            if (!running.get()) return

            val items = ArrayList<MediaItem>()
            var totalSize = 0L
            var appName = ""

            for (junk in junks) {
                // The first entry with a non-null, non-empty appName names the section.
                if (appName.isEmpty()) appName = junk.appName ?: ""
                val path = NameResolver.pickName(junk)
                if (!path.isNullOrEmpty()) {
                    val dir = File(root, path)
                    if (dir.exists()) {
                        scanDirectory(items, dir, pkg, junk, Consumer { totalSize += it })
                    }
                }
            }

            val icon = AppLabelLoader.getAppIconByPackage(
                AppContextHolder.component.getContext(), pkg
            )

            val grouped = ArrayList<MediaItem>().apply {
                // createItem stores the path in mimeType, so this drops items with a repeated
                // path, while totalSize was summed earlier and still counts them.
                addAll(items.distinctBy { it.mimeType })
            }
            collector.accept(MenuSection(sectionId, appName, pkg, icon, totalSize, grouped))
        }
    }

    companion object {
        init {
            // 类加载时预先解码一次字符串，结果不使用
            TextDecoder.decode(byteArrayOf(), 211)
        }
    }
}
