/*
 * A singleton property reference for Transaction2 whose get casts its receiver and returns amount;
 * any other receiver type throws ClassCastException.
 */
package app.ledger.cache

import app.data.records.Transaction2
import com.xc.tqh.StringDecoder
import kotlin.jvm.internal.PropertyReference1Impl

object ModePropertyReference : PropertyReference1Impl(Transaction2::class.java,
    StringDecoder.decode(byteArrayOf(), 105),
    StringDecoder.decode(byteArrayOf(), 88), 0) {
    override fun get(receiver: Any?) = (receiver as Transaction2).amount
}
