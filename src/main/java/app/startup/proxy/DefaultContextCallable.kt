package app.startup.proxy

import android.content.Context
import app.text.TextDecoder

/**
 * [ContextValueCallable] for a fixed key, decoded when the instance is created.
 */
class DefaultContextCallable(
    context: Context,
    fallback: String = ""
) : ContextValueCallable(
    context = context,
    name = TextDecoder.decode(byteArrayOf(), 188),
    fallback = fallback
)
