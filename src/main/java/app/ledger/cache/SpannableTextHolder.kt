/*
 * Holds a SpannableString and passes the range of each given substring to a callback.
 */
package app.ledger.cache

import android.text.SpannableString

internal class SpannableTextHolder {
    var text = SpannableString("")

    fun forEachSubstring(block: (Int, Int) -> Unit, vararg subs: String) {
        for (sub in subs) {
            if (sub.isEmpty()) continue
            // Only the first occurrence is used; in "Total 12", "12" gives the range 6 to 8.
            val start = text.indexOf(sub)
            if (start < 0) continue
            block(start, start + sub.length)
        }
    }
}
