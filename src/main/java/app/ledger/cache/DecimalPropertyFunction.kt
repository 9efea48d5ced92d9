/*
 * Exposes a BigDecimal property of Transaction2 as a java.util.function.Function that returns its
 * value for each record passed in.
 */
package app.ledger.cache

import java.math.BigDecimal
import java.util.function.Function
import kotlin.reflect.KProperty1
import app.data.records.Transaction2

class DecimalPropertyFunction(private val property: KProperty1<Transaction2, BigDecimal>) :
    Function<Transaction2, BigDecimal> {

    override fun apply(t: Transaction2): BigDecimal = property(t)
}
