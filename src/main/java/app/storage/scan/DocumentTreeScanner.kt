/*
 * Finds junk files for each package by walking a document tree the app was granted earlier, then
 * hands one section per package to a consumer. For each package, scan calls scanFolder, which
 * picks the matching top-level folder. walkTree then descends toward each junk entry's path, and
 * reportFiles sends the files under a matched folder to a FolderCollector. scan turns the
 * collected list and total into a MenuSection. Every stage checks the running flag, so a stop
 * request ends the walk early.
 */
package app.storage.scan

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.annotation.RequiresApi
import androidx.documentfile.provider.DocumentFile
import app.lifecycle.util.AppContextHolder
import app.packageinfo.AppLabelLoader
import app.secure.text.codec.impl.StringCipher
import app.clean.data.entity.JunkEntry
import net.selrelix.model.NameResolver
import app.feed.model.MediaItem
import app.feed.model.MenuSection
import app.feed.model.ResultCallback
import app.storage.clean.util.ConfigStore
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Scans junk files through a SAF document tree.
 */
class DocumentTreeScanner : ScanTaskBase() {

    /**
     * Only top-level directories whose document id equals a fixed prefix, a slash and the package
     * name are walked; files and other folders are skipped.
     */
    fun scanFolder(
        ctx: Context,
        rootUri: Uri,
        pkg: String,
        junks: List<JunkEntry>,
        callback: ResultCallback<String, MediaItem>
    ) {
        // If the tree cannot be opened, nothing is reported for this package.
        val tree = DocumentFile.fromTreeUri(ctx, rootUri) ?: return

        for (branch in tree.listFiles()) {
            if (!running.get()) return
            if (!branch.isDirectory) continue

            val branchId = DocumentsContract.getDocumentId(branch.uri)
            if (branchId != StringDecoder.decode(byteArrayOf(), 46) + "/" + pkg) continue

            walkTree(ctx, branch.uri, pkg, junks, callback)
        }
    }

    /**
     * Children that lie on no junk path are never visited, and any exception silently ends the
     * walk below this node.
     */
    fun walkTree(
        ctx: Context,
        parentUri: Uri,
        pkg: String,
        junks: List<JunkEntry>,
        callback: ResultCallback<String, MediaItem>
    ) {
        try {
            val node = DocumentFile.fromTreeUri(ctx, parentUri) ?: return
            for (child in node.listFiles()) {
                if (!running.get()) return
                val childId = DocumentsContract.getDocumentId(child.uri)

                // find the first junk whose prefixed path contains childId
                var targetJunk: JunkEntry? = null
                // This is a substring test, so a child whose id appears anywhere inside a junk's
                // full id counts as on its path. Only the first such junk in list order is used.
                for (j in junks) {
                    val pickId = StringCipher.decode(byteArrayOf(), 204) + NameResolver.pickName(j)
                    if (pickId.contains(childId)) {
                        targetJunk = j
                        break
                    }
                }

                // match specific junk path
                if (targetJunk != null) {
                    val matchId = StringCipher.decode(byteArrayOf(), 204) + NameResolver.pickName(targetJunk)
                    // Equal ids mean this child is the junk folder itself, so its contents are
                    // reported; otherwise the child lies on the path and the walk goes one level
                    // deeper.
                    if (childId == matchId) {
                        val folderUri = child.uri
                        System.currentTimeMillis()
                        val df = DocumentFile.fromTreeUri(ctx, folderUri)
                        if (df != null) {
                            reportFiles(ctx, folderUri, pkg, targetJunk, callback)
                        }
                    } else {
                        walkTree(ctx, child.uri, pkg, junks, callback)
                    }
                }
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Reports every file below dirUri under the junk entry's types and recurses into subfolders.
     * An empty folder is reported as one item of its own.
     */
    fun reportFiles(
        ctx: Context,
        dirUri: Uri,
        pkg: String,
        junk: JunkEntry,
        callback: ResultCallback<String, MediaItem>
    ) {
        if (!running.get()) return
        val dir = DocumentFile.fromTreeUri(ctx, dirUri) ?: return
        val kids = dir.listFiles()

        // The empty-folder item uses fixed type codes instead of the entry's junkType and
        // fileType.
        if (dir.isDirectory && kids.isEmpty()) {
            // empty folder -> report itself
            callback.accept(pkg, createItem(
                7, 7, pkg, junk.desc, dir.name,
                NameResolver.pickName(junk) ?: "", dir.length(), dirUri
            ))
        }

        // Subfolders are counted first because a folder with more than 20 of them is abandoned
        // whole, including its files; for example, 21 subfolders and 5 files report nothing.
        var subDirs = 0
        for (c in kids) {
            if (!c.isDirectory) continue
            subDirs++
        }
        // skip folders with more than 20 subfolders
        if (subDirs > 20) return

        for (c in kids) {
            val id = DocumentsContract.getDocumentId(c.uri)
            if (c.isFile) {
                // A null type becomes 0.
                val jt = junk.junkType ?: 0
                val ft = junk.fileType ?: 0
                callback.accept(pkg, createItem(
                    jt, ft, pkg, junk.desc, c.name, NameResolver.pickName(junk) ?: "", c.length(), c.uri
                ))
            } else {
                reportFiles(ctx, c.uri, pkg, junk, callback)
            }
        }
    }

    /**
     * A pending skipNext request is consumed and makes this call return without scanning;
     * otherwise running is set, so the stop checks in the walk see the scan as active.
     */
    @RequiresApi(24)
    override fun scan(
        junks: Map<String, List<JunkEntry>>,
        consumer: Consumer<MenuSection>,
        parentId: Int
    ) {
        if (skipNext.get()) { skipNext.set(false); return }
        running.set(true)
        System.currentTimeMillis()

        for ((pkg, junkList) in junks) {
            // A stop leaves the remaining packages without a section.
            if (!running.get()) return
            val found = ArrayList<MediaItem>()
            val size = Ref.LongRef()
            System.currentTimeMillis()

            // Resolve ctx from AppContextHolder
            val ctx = AppContextHolder.component.getApplication()

            val itemCollector = FolderCollector(found, size)

            // get saved uri
            val prefs = ctx.getSharedPreferences(StringCipher.decode(byteArrayOf(), 35), 0)
            val uriStr = prefs.getString(StringDecoder.decode(byteArrayOf(), 102), "")
            // The tree is scanned only when the preference string is non-empty, but the URI
            // actually opened comes from ConfigStore. Errors are swallowed, and the section is
            // still sent, possibly empty.
            if (!uriStr.isNullOrEmpty()) {
                try {
                    val tree = DocumentFile.fromTreeUri(ctx, ConfigStore.savedTreeUri())
                    if (tree != null) {
                        val treeUri = tree.uri
                        if (treeUri != null) {
                            scanFolder(ctx, treeUri, pkg, junkList, itemCollector)
                        }
                    }
                } catch (e: Exception) {
                    // ignore
                }
            }

            val icon = AppLabelLoader.getAppIconByPackage(
                AppContextHolder.component.getApplication(), pkg
            )
            val mediaList = ArrayList<MediaItem>()
            val seenUris = HashSet<Uri?>()
            val dedupList = ArrayList<MediaItem>()
            // Duplicate URIs are dropped, keeping the first occurrence and the original order.
            for (item in found) {
                if (seenUris.add(item.uri)) {
                    dedupList.add(item)
                }
            }
            mediaList.addAll(dedupList)

            consumer.accept(MenuSection(parentId, "", pkg, icon, size.element, mediaList))
        }
    }
}
