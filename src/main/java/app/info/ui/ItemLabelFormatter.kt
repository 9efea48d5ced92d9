/*
 * Builds a display label from an AdScene's group, key and extra fields. When the scene has tags,
 * the tags are joined and appended before a closing parenthesis; otherwise the label ends with a
 * bracket.
 */
package app.info.ui

import ads.config.AdScene
import app.common.text.decode.TextDecoder
import com.xc.tqh.StringDecoder

object ItemLabelFormatter : (AdScene) -> String {
    override fun invoke(request: AdScene): String {
        val tags = request.tags
        // Null and empty tag lists both take the short form.
        return if (tags.isNullOrEmpty()) {
            "${request.group}:${request.key}${TextDecoder.decode(byteArrayOf(), 112)}${request.extra}]"
        } else {
            buildString {
                append(request.group).append(':').append(request.key)
                    .append(TextDecoder.decode(byteArrayOf(), 67)).append(request.extra).append(StringDecoder.decode(byteArrayOf(), 141))
                // Each tag goes through PassThroughLabelMapper, which returns it unchanged, before
                // joining.
                append(tags.joinToString(StringDecoder.decode(byteArrayOf(), 109)) { PassThroughLabelMapper.invoke(it) }).append(')')
            }
        }
    }
}
