/*
 * Returns its string argument unchanged, an identity mapping for strings.
 */
package app.info.ui

object PassThroughStringMapper : (String) -> String {
    override fun invoke(value: String): String {
        return value
    }
}
