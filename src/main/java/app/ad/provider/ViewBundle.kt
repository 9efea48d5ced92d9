/*
 * Groups one anchor View with two lists of Views into a value that compares and hashes by all
 * three, so bundles are equal when their anchors match by View.equals and their lists hold equal
 * elements in the same order.
 */
package app.ad.provider

import android.view.View
import app.util.builder.helper.StringBuilderHelper
import com.xc.tqh.StringDecoder

class ViewBundle(val anchorView: View, val leftViews: List<View>, val rightViews: List<View>) {
    override fun equals(other: Any?): Boolean {
        return this === other || other is ViewBundle && anchorView == other.anchorView && leftViews == other.leftViews && rightViews == other.rightViews
    }

    override fun hashCode(): Int {
        // Folds the three fields in declaration order, matching what equals compares.
        var result = anchorView.hashCode()
        result = 31 * result + leftViews.hashCode()
        result = 31 * result + rightViews.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilderHelper.appendDecoded(byteArrayOf(), 51, StringBuilder(StringDecoder.decode(byteArrayOf(), 72)).
        append(anchorView).
        append(StringDecoder.decode(byteArrayOf(), 109)).
        append(leftViews).
        append(StringDecoder.decode(byteArrayOf(), 132)).
        append(rightViews))
    }
}
