/*
 * Lists areas on the search screen and colours the part of each area name that matches the keyword
 * typed into the host's input. The adapter only creates holders. Each holder reads the keyword
 * from the host's binding at bind time, so the colour follows the input as it was when that row
 * was last bound, not when the items were set.
 */
package app.feature.pages.handlers

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.databinding.content.HighlightItemBinding
import app.geo.geocode.region.AreaInfo
import app.support.text.StringDecoder
import app.ui.adapter.BaseAdapter
import app.ui.recycler.BindingViewHolder

class HighlightItemAdapter(
    layoutId: Int,
    private val host: SearchFragment
) : BaseAdapter<AreaInfo>(layoutId) {

    override fun onCreateHolder(itemView: View) =
        HighlightItemViewHolder(itemView, host)

    class HighlightItemViewHolder(
        itemView: View,
        private val host: SearchFragment
    ) : BindingViewHolder(itemView) {

        override fun bindingData(p0: Any) {
            val binding = mBinding as HighlightItemBinding
            val data = p0 as AreaInfo
            // Read on every bind, so rows rebound after further typing pick up the new keyword.
            val region = SearchFragment.getBindingOf(host).keywordInput.text.toString()
            // Only the first match counts: the keyword "an" in "Danan" gives start 1 and colours
            // indices 1 to 2. An empty keyword gives 0 and a zero-length span.
            val start = data.areaName.indexOf(region)
            val spanString = SpannableString(data.areaName)
            // Highlight only when the typed keyword occurs in the name
            if (start >= 0) {
                // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the span's start take the colour,
                // but not text added at its end.
                spanString.setSpan(
                    ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), 118))),
                    start,
                    start + region.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            binding.textView.text = spanString
        }
    }
}
