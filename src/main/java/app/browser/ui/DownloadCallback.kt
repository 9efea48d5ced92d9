/*
 * Defines an ARouter provider contract for handing off a download URL, plus a value type that
 * pairs a code with a URL. DownloadInfo bases equality and hashing on both fields, so instances
 * with the same code and url are interchangeable as map keys.
 */
package app.browser.ui

import app.util.ValueUtils.StringBuilderHelper
import app.util.text.TextDecoder
import com.alibaba.android.arouter.facade.template.IProvider
import com.xc.tqh.StringDecoder

interface DownloadCallback : IProvider {
    fun onDownload(url: String?)

    class DownloadInfo(@JvmField val code: Int, @JvmField val url: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DownloadInfo) return false
            if (code != other.code) return false
            if (url != other.url) return false
            return true
        }

        override fun hashCode(): Int {
            // The hash is code * 31 plus the url hash. For example, code 2 and a url hash of 100
            // give 162.
            val result = code * 31
            return url.hashCode() + result
        }

        override fun toString(): String {
            // Puts the code and the url between decoded label strings and closes the text with
            // ')'.
            return StringBuilderHelper.appendAndBuild(
                StringBuilder()
                    .append(TextDecoder.decode(byteArrayOf(), 68)).append(code)
                    .append(StringDecoder.decode(byteArrayOf(), 80)), url,
                ')'
            )
        }
    }
}
