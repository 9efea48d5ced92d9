/*
 * Read-only pair of an integer type and a no-argument callback that returns Boolean.
 */
package app.menu.model2

class SessionState(val type: Int, val action: () -> Boolean)
