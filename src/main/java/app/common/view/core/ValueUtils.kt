/*
 * Builds a string of count's decimal digits followed by desc, for example joinCount(3, "x")
 * returns "3x".
 */
package app.common.view.core

object ValueUtils {

    fun joinCount(count: Int, desc: String): String = StringBuilder().append(count).append(desc).toString()
}
