/*
 * Holds a changeable label and an optional description; type always returns 0.
 */
package app.ui.history.adapter

data class LabelHolder(var label: String, val description: String? = null) {
    val type: Int
        get() = 0
}
