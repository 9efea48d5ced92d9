/*
 * Five constants, of which the last two have lowercase names, so valueOf needs that exact case.
 */
package app.ui.panel.state

enum class FilterOption {
    LOADING, READY, DONE,
    fragment, panel
}
