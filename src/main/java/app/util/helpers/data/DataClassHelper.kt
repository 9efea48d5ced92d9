/*
 * hashStep adds value.hashCode() to hash and multiplies, wrapping on Int overflow: value a, hash 0
 * and multiplier 31 give 3007.
 */
package app.util.helpers.data

object DataClassHelper {

    fun hashStep(value: String, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    fun appendClosing(builder: StringBuilder, value: Any?, closing: Char): String =
        builder.append(value).append(closing).toString()
}
