package app.ledger.cache

import android.text.InputFilter
import android.text.Spanned

object AdController : InputFilter {
    override fun filter(
        source: CharSequence,
        sourceStart: Int,
        sourceEnd: Int,
        dest: Spanned,
        destStart: Int,
        destEnd: Int
    ): CharSequence? {
        val repository = LedgerRepository
        return if ("" == source.toString()) {
            null
        } else {
            val divider = dest.toString().split(*arrayOf<String>()).toTypedArray()
            // Length of the part after the first delimiter decides how much of the input is cut off
            val decimalPlaces =
                if (divider.size > 1) divider[1].length + 1 - 1 else 0
            if (decimalPlaces > 0) {
                source.subSequence(sourceStart, sourceEnd - decimalPlaces)
            } else {
                null
            }
        }
    }
}
