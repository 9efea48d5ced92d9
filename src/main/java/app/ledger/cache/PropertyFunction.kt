/*
 * Adapts a Kotlin string property of Transaction2 into a Java Function that reads that property.
 */
package app.ledger.cache

import app.data.records.Transaction2
import java.util.function.Function
import kotlin.reflect.KProperty1

class PropertyFunction(val property: KProperty1<Transaction2, String>) : Function<Transaction2, String> {
    override fun apply(t: Transaction2): String {
        return property(t)
    }
}
