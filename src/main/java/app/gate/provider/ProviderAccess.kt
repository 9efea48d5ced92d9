/*
 * Reads and writes a flag through a content provider, with URIs and keys produced by decoding
 * calls made at each use.
 */
package app.gate.provider

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import app.util.text.codec.bytes.ByteStrings
import com.xc.tqh.StringDecoder

class ProviderAccess : FlagChecker {

    private companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 206)
            ByteStrings.decode(byteArrayOf(), 79)
            ByteStrings.decode(byteArrayOf(), 161)
        }
    }

    override fun isEnabled(context: Context): Boolean {
        val uri = Uri.parse(StringDecoder.decode(byteArrayOf(), 152))
        // The package name is passed as the selection string, and a null cursor returns false
        // before any extras are read.
        val cursor = context.contentResolver.query(
            uri,
            null,
            context.packageName,
            null,
            null
        ) ?: return false
        // The flag in the cursor extras is negated for the result.
        val data = cursor.extras?.getBoolean(StringDecoder.decode(byteArrayOf(), 69)) ?: false
        cursor.close()
        // Missing extras or an absent key leave data false, so the result is true.
        return !data
    }

    override fun isEnabledWithDefault(context: Context, enabled: Boolean): Boolean {
        val uri = Uri.parse(StringDecoder.decode(byteArrayOf(), 133))
        val values = ContentValues().apply {
            put(ByteStrings.decode(byteArrayOf(), 188), context.packageName)
            // Stores the inverse of the requested value, so enabled true writes false.
            put(ByteStrings.decode(byteArrayOf(), 37), !enabled)
        }
        // Any non-negative count of updated rows counts as success, including zero.
        return context.contentResolver.update(uri, values, null, null) >= 0
    }
}
