/*
 * Holds a fixed text size alongside mutable visibility and clickability flags.
 */
package app.home.viewmodel

data class LayoutState(
 val textSize: Float,
 var isVisible: Boolean,
 var isClickable: Boolean,
)
