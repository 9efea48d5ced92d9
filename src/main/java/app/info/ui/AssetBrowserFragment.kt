/*
 * Builds the list for a picker screen from two sources: two text rows read from an XML config
 * asset, and one row per entry of an asset directory whose location is resolved through an index
 * file. loadItems runs the steps in order: load the config off the main thread, read the index
 * named by the process-name hash, decode it with parseIndex, and list the directory through that
 * table. Each row subclasses AsyncItem and supplies its secondary text later via loadText. The
 * view binding created in onCreateView backs both the title and recyclerView.
 */
package app.info.ui

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.text.codec.strings.StringCodec
import app.core.util.AppHolder
import app.core.util.LogLevel
import app.core.util.TextFileUtils
import app.core.util.hashString
import app.logging.LogUtil
import app.cache2.AppManager
import app.databinding7.InfoListBinding
import app.config.xml.XmlConfigLoader
import app.support.report.crash.handler.impl.CrashLogger
import com.xc.tqh.StringDecoder
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssetBrowserFragment : ListPickerFragment() {

    lateinit var binding: InfoListBinding

    /**
     * Compared by value, so two entries with the same type, name and value are equal; hashCode
     * folds the same three fields with the factor 31 to stay consistent with equals.
     */
    class IndexEntry(
        val type: Int,
        val name: String,
        val value: String
    ){
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IndexEntry) return false

            if (type != other.type) return false
            if (name != other.name) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type
            result = 31 * result + name.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), 185) + type + StringDecoder.decode(byteArrayOf(), 131) + name + StringCodec.decode(byteArrayOf(), 83) + value + ')'
        }
    }

    class SuffixChunkSplitter(text: CharSequence) : ListPickerFragment.AsyncItem(text) {
        /**
         * Moves the part after the last '-' out of the label: "icon-big" leaves text "icon" and
         * returns "big". Each call cuts again, so "a-b-c" gives "c" first, then "b". Text without
         * '-' returns fallback unchanged.
         */
        override suspend fun loadText(): CharSequence {
            val pos = text.lastIndexOf('-')
            if (pos != -1) {
                val new = text.subSequence(0, pos)
                val extra = text.subSequence(pos + 1, text.length)
                this.text = new
                return extra
            }
            return this.fallback
        }
    }

    class KeyedTextLoader(
        text: CharSequence,
        val loader: XmlConfigLoader,
        val key: String
    ) : ListPickerFragment.AsyncItem(text) {
        override suspend fun loadText(): CharSequence {
            // Reads the config's element map at call time; a missing key yields an empty string
            // instead of null.
            return loader.getElementMap()[key]?.value ?: ""
        }
    }

    override suspend fun loadItems(): ArrayList<Item> {
        val context = requireActivity()

        val ret = ArrayList<Item>()

        val xmlLoader = XmlConfigLoader.AssetXmlLoader(
            StringDecoder.decode(byteArrayOf(), 36),
            StringCodec.decode(byteArrayOf(), 33)
        )
        // The config is loaded at most once, only while it has no elements; a load failure is
        // logged and leaves the list empty.
        val xmlItems = withContext(Dispatchers.IO) {
            if (xmlLoader.getElements().isEmpty()) {
                try {
                    xmlLoader.load()
                } catch (ex: Exception) {
                    CrashLogger.e(ex, StringCodec.decode(byteArrayOf(), 8) + xmlLoader.rootTag + StringCodec.decode(byteArrayOf(), 2))
                }
            }
            xmlLoader.getElements()
        }
        // The two config rows are added only when loading produced elements.
        if (xmlItems != null && xmlItems.isNotEmpty()) {
            ret += KeyedTextLoader(StringDecoder.decode(byteArrayOf(), 134), xmlLoader, StringDecoder.decode(byteArrayOf(), 42))
            ret += KeyedTextLoader(StringDecoder.decode(byteArrayOf(), 21), xmlLoader, StringCodec.decode(byteArrayOf(), 181))
        }

        val pn = AppManager.processName
        val md5 = pn.hashString()

        val headIcons = ArrayList<String>()
        LogUtil.logDebug(LogLevel.DEFAULT, StringDecoder.decode(byteArrayOf(), 12), StringCodec.decode(byteArrayOf(), 55) + md5)
        var indexstr = ""
        // The hash's first two characters become nested folders and the rest the file name, so a
        // hash starting "ab12" gives "a/b/12…". The hash must have at least two characters.
        indexstr += "${md5[0]}${File.separatorChar}${md5[1]}${File.separatorChar}${md5.substring(2)}"
        LogUtil.logDebug(LogLevel.DEFAULT, StringDecoder.decode(byteArrayOf(), 79), StringDecoder.decode(byteArrayOf(), 17) + indexstr)
        var stream: InputStream? = null
        // Any failure to open or read the asset yields null, and finally closes the stream on
        // every path; parseIndex turns null into an empty table.
        val encrypted: String? = try {
            stream = AppHolder.getContext().assets.open(indexstr)
            TextFileUtils.readStreamToEncryptedString(stream)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            try {
                stream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        LogUtil.logDebug(LogLevel.DEFAULT, StringCodec.decode(byteArrayOf(), 57), StringDecoder.decode(byteArrayOf(), 234) + encrypted)
        val indextable = parseIndex(encrypted)

        for (assetPath in listOf(StringDecoder.decode(byteArrayOf(), 117))) {
            // Without an index entry, the literal path itself is listed.
            val real = indextable[assetPath]?.value ?: StringDecoder.decode(byteArrayOf(), 117)
            LogUtil.logDebug(LogLevel.DEFAULT, StringDecoder.decode(byteArrayOf(), 68), StringDecoder.decode(byteArrayOf(), 73) + real)
            // assets.list may return null, in which case no rows are added.
            context.assets.list(real)?.forEach {
                // Since parseIndex stores each entry under both halves of its line, looking up a
                // listed file name returns the entry whose name is the first half.
                val name = indextable[it]?.name ?: it
                LogUtil.logDebug(LogLevel.DEFAULT, StringCodec.decode(byteArrayOf(), 112), StringCodec.decode(byteArrayOf(), 112) + name)
                headIcons.add(name)
            }
        }
        for (headIcon in headIcons) {
            ret += SuffixChunkSplitter(headIcon)
        }

        return ret
    }

    // parseIndex 方法，它根据 Base64 编码和特定格式解析字符串数据
    fun parseIndex(data: String?): MutableMap<String?, IndexEntry?> {
        val indextabel = HashMap<String?, IndexEntry?>()
        if (data == null || data.isEmpty()) {
            LogUtil.log(LogLevel.DEFAULT, StringDecoder.decode(byteArrayOf(), 183), StringCodec.decode(byteArrayOf(), 66))
            return indextabel
        }

        // 1. Base64 Декодирование
        val bytes = Base64.decode(data, Base64.DEFAULT)
        // 2. Преобразование в строку UTF-8
        val decodedString = String(bytes, Charsets.UTF_8)
        // 3. Разделение на фазы
        val phases = decodedString.split(StringDecoder.decode(byteArrayOf(), 144))

        var lastParentMap: HashMap<String, String>? = null
        for (phase in phases) {
            val separator = StringDecoder.decode(byteArrayOf(), 237)
            if (!phase.contains(separator)) {
                // Логирование предупреждения, если фаза не содержит разделитель
                LogUtil.log(LogLevel.DEFAULT, StringCodec.decode(byteArrayOf(), 198), StringCodec.decode(byteArrayOf(), 204) + phase + StringCodec.decode(byteArrayOf(), 108) + separator)
                continue
            }
            val split = phase.split(separator)
            if (split.size != 2) {
                continue
            }
            val key = split[0]
            val `val` = split[1]
            // Keys with this prefix go into the map opened by the last type-1 entry; such phases
            // seen before any type-1 entry are dropped.
            if (key.startsWith(StringDecoder.decode(byteArrayOf(), 132))) {
                if (lastParentMap == null) continue
                lastParentMap.put(
                    key.replace(
                        StringCodec.decode(byteArrayOf(), 238),
                        ""
                    ), `val`)
            } else if (`val`.endsWith(
                    StringCodec.decode(byteArrayOf(), 27)
                )
            ) {
                lastParentMap = HashMap()
                // The stored value has the marker removed, but the table key at the next put is
                // the original value with the marker.
                val obj = IndexEntry(1, key, `val`.replace(StringCodec.decode(byteArrayOf(), 72), ""))
                indextabel.put(key, obj)
                indextabel.put(`val`, obj)
            } else {
                val obj = IndexEntry(0, key, `val`)
                indextabel.put(key, obj)
                indextabel.put(`val`, obj)
            }
        }

        // The phase count includes skipped phases, and each entry fills up to two slots, so the
        // two numbers need not match.
        LogUtil.logDebug(LogLevel.DEFAULT, StringCodec.decode(byteArrayOf(), 251), StringCodec.decode(byteArrayOf(), 175) + phases.size + StringDecoder.decode(byteArrayOf(), 141) + indextabel.size)

        return indextabel
    }

    /**
     * Reads the lateinit binding, so it must not be used before onCreateView has run.
     */
    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        // Inflated without attaching to the container; the binding must exist before
        // onActivityCreated sets the title.
        binding = InfoListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setTitleText(StringDecoder.decode(byteArrayOf(), 205))
    }

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 106)
        }
    }
}
