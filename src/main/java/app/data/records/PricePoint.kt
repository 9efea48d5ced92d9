/*
 * Label and double amount pair whose equality, hashing and toString all use both fields, in that
 * order.
 */
package app.data.records

import app.common.text.ByteStrings

data class PricePoint(
    val label: String,
    val amount: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PricePoint) return false

        if (label != other.label) return false
        // Double compareTo treats NaN as equal to NaN and tells 0.0 from -0.0, in step with
        // amount.hashCode().
        if (amount.compareTo(other.amount) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }

    override fun toString(): String {
        // Joins decoded labels with the label and amount, closing with ')'.
        return ByteStrings.decode(byteArrayOf(), 28) + label +
                ByteStrings.decode(byteArrayOf(), 31) + amount +
                ')'
    }

}
