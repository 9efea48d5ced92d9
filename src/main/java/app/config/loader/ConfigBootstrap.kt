package app.config.loader

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import app.lifecycle.util.AppContextHolder
import app.log.Log2 as Logger
import app.text.codec.bytes.core.ByteStrings
import com.xc.tqh.StringDecoder
import org.w3c.dom.Node
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import javax.xml.parsers.DocumentBuilderFactory

object ConfigBootstrap {

    @JvmField
    var configValues = HashMap<String, String>()

    @JvmField
    var retryCount = 0

    init {
        loadConfig(AppContextHolder.application)
    }

    @JvmStatic
    fun loadConfig(context: Context) {
        try {
            val accessor = ConfigAccessor.create()
            val configResult = accessor.lookup(ByteStrings.decode(byteArrayOf(117, 100, 97, 54, 48, 98, 68, 112, 114, 87, 56, 111, 74, 88, 113, 71, 52, 78, 76, 100, 74, 103, 61, 61, 10), 5))

            val xmlString = BaseBuilder.readEntryText(context, configResult)

            // Stored config text is Base64 encoded twice; fall back to the raw text if decoding fails
            val inputStream: InputStream = if (xmlString.isNotEmpty()) {
                try {
                    val decodedXml = String(Base64.decode(String(Base64.decode(xmlString, Base64.DEFAULT), Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)
                    ByteArrayInputStream(decodedXml.toByteArray(Charset.forName(StringDecoder.decode(byteArrayOf(), 103))))
                } catch (e: Exception) {
                    ByteArrayInputStream(xmlString.toByteArray(Charset.forName(StringDecoder.decode(byteArrayOf(), 171))))
                }
            } else {
                if (!(TextUtils.isEmpty(configResult) || configResult == ByteStrings.decode(byteArrayOf(), 79))) {
                    val customEb = context.assets.open(configResult)
                    val br = BufferedReader(InputStreamReader(customEb))
                    val sb = StringBuffer()
                    var line: String? = ""
                    while (br.readLine().also { line = it } != null) {
                        sb.append(line)
                    }
                    br.close()

                    val decodedContent = String(Base64.decode(String(Base64.decode(sb.toString(), Base64.DEFAULT),
                        Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)
                    val contentStream = ByteArrayInputStream(decodedContent.toByteArray(Charset.forName(ByteStrings.decode(byteArrayOf(), 28))))
                    Logger.logFormattedPair(StringDecoder.decode(byteArrayOf(), 77), ByteStrings.decode(byteArrayOf(), 125) + decodedContent)
                    contentStream
                } else {
                    context.assets.open(ByteStrings.decode(byteArrayOf(), 109))
                }
            }

            val dbf = DocumentBuilderFactory.newInstance()
            dbf.newDocumentBuilder().run {
                val doc = parse(inputStream)

                val rootElement = doc.documentElement

                val nodes = rootElement.getChildNodes()
                val len = nodes.length
                if (len > 0) {
                    var index = 0
                    while (true) {
                        index++
                        if (nodes.item(index - 1).getNodeType() == Node.ELEMENT_NODE) {
                            configValues[nodes.item(index - 1).getNodeName()] = nodes.item(index - 1).getTextContent()
                        }
                        if (index >= len) {
                            break
                        }
                    }
                }

                Logger.logFormattedPair(ByteStrings.decode(byteArrayOf(), 55), ByteStrings.decode(byteArrayOf(), 77) + configValues)
            }

            retryCount = configValues[ByteStrings.decode(byteArrayOf(), 245)]?.toIntOrNull() ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
