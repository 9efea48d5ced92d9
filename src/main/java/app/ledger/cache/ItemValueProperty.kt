/*
 * Keeps one shared reference to Transaction2's category property for reuse.
 */
package app.ledger.cache

import app.data.records.Transaction2

object ItemValueProperty {
    val instance = Transaction2::category
}
