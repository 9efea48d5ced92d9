/*
 * Holds an immutable transaction record with account, BigDecimal amount, timestamp, currency,
 * memo, category and reference. Its equality, hash and text form each cover all seven fields.
 * equals and hashCode walk the fields in the same order, so two records that compare equal always
 * produce the same hash.
 */
package app.data.records

import app.common.codec.strings.bytes.ByteStringDecoder
import com.xc.tqh.StringDecoder
import java.math.BigDecimal

class Transaction2(
    val accountId: String,
    val amount: BigDecimal,
    val timestamp: Long,
    val currency: String,
    val memo: String,
    val category: String,
    val reference: String
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is Transaction2) {
            return false
        }
        if (accountId != o.accountId) {
            return false
        }
        // BigDecimal equality also compares scale, so amounts of 1.0 and 1.00 make two otherwise
        // identical records unequal.
        if (amount != o.amount) {
            return false
        }
        if (timestamp != o.timestamp) {
            return false
        }
        if (currency != o.currency) {
            return false
        }
        if (memo != o.memo) {
            return false
        }
        if (category != o.category) {
            return false
        }
        return reference == o.reference
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, and Int
        // overflow wraps silently. For example, field hashes 1 then 2 give 1*31+2 = 33.
        var result = accountId.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + memo.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + reference.hashCode()
        return result
    }

    override fun toString(): String {
        // Interleaves decoded label segments with each field value in declaration order, then
        // closes the text with a parenthesis.
        return StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 62)).append(accountId)
            .append(StringDecoder.decode(byteArrayOf(), 101)).append(amount)
            .append(StringDecoder.decode(byteArrayOf(), 208))
            .append(timestamp)
            .append(StringDecoder.decode(byteArrayOf(), 7))
            .append(currency)
            .append(ByteStringDecoder.decode(byteArrayOf(), 16)).append(memo)
            .append(StringDecoder.decode(byteArrayOf(), 17)).append(category)
            .append(ByteStringDecoder.decode(byteArrayOf(), 89))
            .append(reference)
            .append(')')
            .toString()
    }
}
