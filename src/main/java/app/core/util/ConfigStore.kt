/*
 * Reads a stored string from SharedPreferences and parses it into a Uri, and also holds a nullable
 * Boolean callback.
 */
package app.core.util

import android.content.SharedPreferences
import android.net.Uri
import app.lifecycle.util.AppContextHolder
import com.xc.tqh.StringDecoder
import app.common.text.codec.bytes.ByteStrings

/**
 * 从 SharedPreferences 读取保存的 Uri
 */
object ConfigStore {
    @JvmField
    var resultCallback: ((Boolean) -> Unit)? = null

    @JvmStatic
    fun getSavedUri(): Uri {
        val sp: SharedPreferences = AppContextHolder.component.getContext()
            .getSharedPreferences(StringDecoder.decode(byteArrayOf(), 36), 0)
        // A missing key falls back to the empty default, so parse still returns a Uri.
        return Uri.parse(sp.getString(ByteStrings.decode(byteArrayOf(), 161), ""))
    }
}
