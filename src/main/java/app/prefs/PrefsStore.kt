package app.prefs

import app.codec.ByteStrings
import app.storage.task.SharedPrefs
import com.text.decoder.StringDecoder

/**
 * Kotlin singleton (object) that reads and writes one value in the shared preferences store.
 */
object PrefsStore {

    init {
        // Decoded once when the object is created; the results are not used.
        ByteStrings.decode(byteArrayOf(), 247)
        ByteStrings.decode(byteArrayOf(), 95)
        StringDecoder.decode(byteArrayOf(), 175)
        StringDecoder.decode(byteArrayOf(), 3)
        ByteStrings.decode(byteArrayOf(), 129)
    }

    /**
     * Reads the value from the preferences store.
     * @return The stored String value.
     */
    fun getValue():String?{
        return SharedPrefs.getString(

            ByteStrings.decode(byteArrayOf(), 211)
        )
    }

    /**
     * Writes the value to the preferences store.
     * @param value The string value to persist.
     */
    fun setValue(value:String){
        SharedPrefs.putString(

            ByteStrings.decode(byteArrayOf(), 123),
            value
        )
    }

}
