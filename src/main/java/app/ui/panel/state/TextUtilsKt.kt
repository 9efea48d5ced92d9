/*
 * Gives empty character sequences a fallback string; non-empty ones are returned through toString.
 */
package app.ui.panel.state

import com.xc.text.StringDecoder

/**
 * 返回自身非空文本，否则返回默认值。
 */
fun CharSequence.textOrDefault(default: String = StringDecoder.decode(byteArrayOf(), 105)): String {
    return if (isEmpty()) default else toString()
}
