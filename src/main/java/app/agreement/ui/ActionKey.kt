/*
 * Pairs an integer code with a name as an immutable value.
 */
package app.agreement.ui

internal data class ActionKey(val code: Int, val name: String)
