/*
 * Decodes body bytes in the content type's charset, or UTF-8 if it names none, reading a clone so
 * the buffer keeps its data.
 */
package app.network.client.logging

import okhttp3.MediaType
import okio.Buffer

class BodyFormatter {

    fun format(contentType: MediaType?, buffer: Buffer): String {
        val charset = contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
        return buffer.clone().readString(charset)
    }
}
