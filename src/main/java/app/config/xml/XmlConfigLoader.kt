/*
 * Reads a flat XML config into a list of name/value elements and a map of them by name. load()
 * gets a stream from the subclass, moves the parser to the first start tag and lets parseElements
 * collect each child tag's name and text. Then it replaces both fields together under a lock on
 * the loader. AssetXmlLoader reads the stream from an asset file.
 */
package app.config.xml

import android.content.Context
import app.lifecycle.util.AppContextHolder
import app.util.ext.helper.ValueUtils
import app.util.text.codec.core.TextDecoder
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

abstract class XmlConfigLoader {

    abstract val rootTag: String

    val context: Context
        get() = AppContextHolder.component.getContext()

    /**
     * load() closes the stream after parsing, so each call must return a new stream.
     */
    @Throws(IOException::class)
    abstract fun openStream(): InputStream
    @JvmField
    var elements: List<Element2> = arrayListOf()

    /**
     * 用于做快速查找
     */
    @JvmField
    var elementMap: HashMap<String, Element2> = HashMap(16)

    /**
     * The parser must be on the start of rootTag, or require throws. For <root><a>1</a><b/></root>
     * the result is [a=1, b=""]. Each start tag opens an element with an empty value, its text
     * sets the value, and its end tag adds it to the list.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    fun parseElements(parser: XmlPullParser): List<Element2> {
        val elements = arrayListOf<Element2>()
        parser.require(XmlPullParser.START_TAG, null, rootTag)
        var element: Element2? = null
        while (!(parser.next() == XmlPullParser.END_TAG && parser.name == rootTag)) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    // 假如element不为null，说明进入子element了，跳过
                    if (element != null) {
                        if (parser.eventType != XmlPullParser.START_TAG) {
                            throw IllegalStateException()
                        }
                        // depth starts at 1 for the current tag, and the loop stops once that
                        // tag's matching end tag has been read.
                        var depth = 1
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.END_TAG -> depth--
                                XmlPullParser.START_TAG -> depth++
                            }
                        }
                    }
                    val name = parser.name
                    element = Element2(name, "")
                }
                XmlPullParser.TEXT -> {
                    // Null text becomes an empty string, and text read while no element is open is
                    // dropped.
                    element?.value = parser.text ?: ""
                }
                XmlPullParser.END_TAG -> {
                    element?.let {
                        elements.add(it)
                    }
                    element = null
                }
            }
        }
        return elements
    }

    @Throws(XmlPullParserException::class, IOException::class)
    fun load() {
        val parserFactory = XmlPullParserFactory.newInstance()
        val parser = parserFactory.newPullParser()
        // Parser features must be set before setInput is called.
        parser.setFeature(
            TextDecoder.decode(byteArrayOf(), 231),
            false
        )
        openStream().use { stream ->
            InputStreamReader(stream, TextDecoder.decode(byteArrayOf(), 88))
                .use { inputStreamReader ->
                    parser.setInput(inputStreamReader)
                    // move the cursor
                    while (parser.next() != XmlPullParser.START_TAG) {
                    }
                    // Parsing runs outside the lock, so a parse that throws leaves the previous
                    // elements and elementMap as they were.
                    val elements = parseElements(parser)
                    // The list is swapped and the map rebuilt in one lock, so readers that also
                    // lock this loader see both fields match. For a duplicate name, the map keeps
                    // the last element while the list keeps both.
                    synchronized(this) {
                        this.elements = elements
                        elementMap.clear()
                        elements.forEach {
                            elementMap[it.name] = it
                        }
                    }
                }
        }
    }

    /**
     * Equality and hash use both name and value, so two elements with the same name but different
     * text are not equal.
     */
    class Element2(@JvmField var name: String, @JvmField var value: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Element2) return false

            if (name != other.name) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return ValueUtils.finishString(
                StringBuilder()
                    .append(TextDecoder.decode(byteArrayOf(), 43))
                    .append(name)
                    .append(TextDecoder.decode(byteArrayOf(), 25)),
                value,
                ')'
            )
        }
    }

    /**
     * 不限制线程，使用者自行保证调用线程
     */
    class AssetXmlLoader(@JvmField val fileName: String, override val rootTag: String) :
        XmlConfigLoader() {

        @Throws(IOException::class)
        override fun openStream(): InputStream = context.assets.open(fileName)
    }

    companion object
}
