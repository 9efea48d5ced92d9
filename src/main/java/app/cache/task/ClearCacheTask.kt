/*
 * Loads the stored junk entries for one package key, decrypts their paths, groups them by package
 * and hands the groups to a scanner that streams results to the given consumer. A separate method
 * deletes the items of a section. In loadEntries the DAO is queried with a one-element list, and
 * each entry's filePath and rootPath are decrypted in place. Entries are then bucketed into a map
 * whose lists each begin with a synthetic header entry. The scanner is picked by SDK level and
 * assigned just before it receives the map.
 */
package app.cache.task

import android.os.Build
import androidx.annotation.RequiresApi
import app.cache.util.SafeText
import app.cleaner.main.cache.task.base.CacheTask
import app.clean.data.entity.JunkEntry
import app.cleaner.main.junk.path.EntryPathResolver
import app.feed.model.MenuSection
import app.clean.di.dao.DaoSingleton
import app.storage.scan.ActionHandler
import app.storage.scan.DocumentTreeScanner
import app.storage.scan.FolderScanner
import app.core.util.FileUtils
import app.lifecycle.util.AppContextHolder
import app.log.Log2
import app.packageinfo.AppLabelLoader
import app.crypto2.AesDecryptor
import app.text.codec.core.decode.TextDecoder
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class ClearCacheTask(var cacheKey: String, path: String) : CacheTask() {

    private var writer: ActionHandler? = null


    /**
     * Calls FileUtils.delete with each item's mimeType; the first exception stops the loop and
     * returns false, and a null items list returns true.
     */
    override fun deleteFiles(entry: MenuSection): Boolean {
        return try {
            entry.items?.forEach {

                FileUtils.delete(it.mimeType)
            }
            true
        } catch (e: Exception) {
            false
        }


    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun loadEntries(onChannel: Consumer<MenuSection>): Boolean {
        // With no key nothing is queried and nothing is sent to onChannel.
        if (cacheKey.isNullOrEmpty()) return false
        // The same list is checked again at the end so that the requested package always gets a
        // group.
        val packageNames = mutableListOf<String>().apply {
            add(cacheKey)
        }
        val daoSync = DaoSingleton.getDao4Sync()
        val entries: List<JunkEntry>? = daoSync.findByPackageNames(packageNames)

        // Each non-empty stored path is decrypted and a decoded substring is removed from it,
        // which mutates the DAO entries before grouping.
        entries?.forEach {
            if (!it.filePath.isNullOrEmpty()) {
                val aesLocal = AesDecryptor.decrypt(it.filePath)
                aesLocal.replace(
                    StringDecoder.decode(byteArrayOf(), 140),
                    ""
                ).let { percentaFileFath ->
                    it.filePath = percentaFileFath
                }

            }
            if (!it.rootPath.isNullOrEmpty()) {
                val aesLocal = AesDecryptor.decrypt(it.rootPath)
                aesLocal.replace(StringDecoder.decode(byteArrayOf(), 122), "").let { percentaFileRooth ->
                    it.rootPath = percentaFileRooth
                }
            }

        }

        Log2.logFormattedPair(
            StringDecoder.decode(byteArrayOf(), 255) + cacheKey,
            StringDecoder.decode(byteArrayOf(), 123) + entries?.size
        )
        // An empty or null result still sends an empty MenuSection, so the consumer gets a value,
        // but the method returns false.
        if (entries == null || entries.isEmpty()) {
            Log2.logFormattedWarn(
                TextDecoder.decode(byteArrayOf(), 57) + cacheKey,
                StringDecoder.decode(byteArrayOf(), 164)
            )
            onChannel.accept(MenuSection())
            return false
        }

        // 选择扫描策略：Android 11+ 使用 SAF，其他使用普通文件
        writer =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) DocumentTreeScanner() else FolderScanner()
        // Package key to entries; the header is built from the first entry seen for that key and
        // always sits at index 0.
        val groups = mutableMapOf<String, MutableList<JunkEntry>>()
        entries.forEach loop@{
            // Null, empty and one decoded package name all become "", so such entries share one
            // group.
            val safeKey = SafeText.valueOrEmpty(it)

            if (!groups.containsKey(safeKey)) {
                groups[safeKey] = mutableListOf(
                    JunkEntry(
                        0L,
                        pkgName = SafeText.valueOrEmpty(it),
                        appName = it.appName,
                        1,
                        0,
                        cleanAdvice = StringDecoder.decode(byteArrayOf(), 74),
                        filePath = FileUtils
                            .buildAppFilePath(SafeText.valueOrEmpty(it)),
                        "",
                        1
                    )
                )
            }

            val appFilePath = FileUtils.buildAppFilePath(SafeText.valueOrEmpty(it))
            // The comparison ignores case; a null resolved path counts as not containing, so that
            // entry is still added.
            if (EntryPathResolver.resolvePath(it)?.contains(appFilePath, true) != true) {
                groups[safeKey]?.add(it)
            }
        }
        // For example, if every entry has an empty pkgName, they all land under "" and cacheKey
        // gets its own header built from the installed app label.
        packageNames.forEach { pkg ->
            if (!groups.containsKey(pkg)) {
                val context = AppContextHolder.getComponent().getContext()
                groups[pkg] = mutableListOf(
                    JunkEntry(
                        0L,
                        pkgName = pkg,
                        appName = AppLabelLoader.getAppLabelByPackage(context, pkg).toString(),
                        1,
                        0,
                        cleanAdvice = StringDecoder.decode(byteArrayOf(), 57),
                        filePath = FileUtils.buildAppFilePath(pkg),
                        "",
                        1
                    )
                )
            }

        }
        writer?.scan(groups, onChannel, 1)
        return true
    }

    companion object {
        /**
         * Runs one decode when the class initializes and discards the result.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 237)
        }
    }

}
