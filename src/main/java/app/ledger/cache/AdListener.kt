/*
 * Adapts a String property of Transaction2 into a java.util.function.Function that reads it from
 * each record.
 */
package app.ledger.cache

import java.util.function.Function
import kotlin.reflect.KProperty1
import app.data.records.Transaction2

class AdListener(
    private val property: KProperty1<Transaction2, String>
) : Function<Transaction2, String> {

    override fun apply(t: Transaction2): String = property(t)
}
