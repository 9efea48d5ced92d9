/*
 * Returns its string unchanged; ItemLabelFormatter maps each tag with it.
 */
package app.info.ui

object PassThroughLabelMapper : (String) -> String {
    override fun invoke(value: String): String {
        return value
    }
}
