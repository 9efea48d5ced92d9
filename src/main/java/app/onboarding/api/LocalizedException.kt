/*
 * Builds an exception whose localized message is a decoded prefix followed by the stored
 * errorMessage.
 */
package app.onboarding.api

import com.xc.tqh.StringDecoder

class LocalizedException(@JvmField var errorMessage: String) : RuntimeException() {
    override fun getLocalizedMessage(): String {
        return StringDecoder.decode(byteArrayOf(), 212) + errorMessage
    }
}
