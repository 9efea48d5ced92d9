/*
 * Holds one shared lambda that takes no arguments and does nothing.
 */
package app.ledger.cache

object EmptyAction {
    val instance = {}
}
