/*
 * Wraps text in a new StringBuilder, callable statically from Java.
 */
package app.util.lang.text

object StringBuilderHelper {

    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder(text)
}
