/*
 * Gets the current time from a server by connecting to an address picked at random from urls and
 * returning that connection's Date header value.
 */
package app.core.timing

import app.logging.LogUtil as AppLogger2
import app.logging.log
import app.support.codec.strings.table.StringTable
import app.support.text.concat.BuilderConcat
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class TimeFetcher {

    @JvmField
    val urls: ArrayList<String> = arrayListOf()
    @JvmField
    var elapsedClock: ElapsedClock? = null

    @Throws(IOException::class)
    fun fetchServerTime(): Long {
        val target = urls.randomOrNull()

        val fetchTag = StringTable.decode(byteArrayOf(), 152)
        AppLogger2.log(fetchTag, BuilderConcat.joinDecoded(byteArrayOf(), 61, StringBuilder(), target))

        // With no address to pick, fail as a malformed URL.
        val cn = URL(target ?: throw MalformedURLException()).openConnection()

        if (cn is HttpURLConnection) {
            cn.requestMethod = StringTable.decode(byteArrayOf(), 177)
        }

        // Both 3000 ms limits are set before connect, so they cover the connect attempt and the
        // reads after it.
        cn.readTimeout = 3000
        cn.connectTimeout = 3000
        cn.connect()

        // getDate gives milliseconds since the epoch, or 0 when the response has no Date header.
        val ts = cn.date
        return ts
    }
}
