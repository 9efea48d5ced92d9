package app.storage.clean.util

import android.net.Uri
import app.lifecycle.util.AppContextHolder
import app.secure.text.codec.impl.StringCipher
import com.xc.tqh.StringDecoder

object ConfigStore {

    /** The document tree uri saved when the user granted folder access. */
    fun savedTreeUri(): Uri {
        val prefs = AppContextHolder.component.getApplication()
            .getSharedPreferences(StringCipher.decode(byteArrayOf(), 35), 0)
        return Uri.parse(prefs.getString(StringDecoder.decode(byteArrayOf(), 102), "") ?: "")
    }
}
