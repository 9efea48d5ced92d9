package app.network.client.logging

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
    }
}
