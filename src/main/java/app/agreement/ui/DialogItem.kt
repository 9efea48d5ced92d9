/*
 * Value type for one dialog entry, holding an icon id and three strings.
 */
package app.agreement.ui

data class DialogItem(val icon: Int, val title: String, val message: String, val tag: String)
