package app.network.client.logging

<<<<<<< HEAD
import org.json.JSONArray
import org.json.JSONObject

class BodyFormatter {

    fun format(body: String): String {
        val text = body.trim()
        return try {
            when {
                text.startsWith("{") -> JSONObject(text).toString(2)
                text.startsWith("[") -> JSONArray(text).toString(2)
                else -> body
            }
        } catch (e: Exception) {
            body
        }
=======
import okhttp3.MediaType
import okio.Buffer

class BodyFormatter {

    fun format(contentType: MediaType?, buffer: Buffer): String {
        val charset = contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
        return buffer.clone().readString(charset)
>>>>>>> main
    }
}
