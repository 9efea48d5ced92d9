package app.startup.proxy

import android.content.Context
import app.packageinfo.ManifestMetaData
import java.util.concurrent.Callable

/**
 * Callable that reads a [ManifestMetaData] entry from the provided [Context],
 * returning [fallback] when no value is found.
 */
open class ContextValueCallable(
    val context: Context,
    val name: String,
    val fallback: String
) : Callable<String> {
    override fun call(): String {
        return ManifestMetaData.getMetaData(context, name, fallback) ?: fallback
    }
}
