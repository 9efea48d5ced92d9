/*
 * Adapter that shows districts as plain text rows. Each holder writes the district's address name
 * into its bound text view and ignores the other fields.
 */
package app.feature.pages.handlers

import android.view.View
import app.databinding.content.TextItemBinding
import app.geo.geocode.region.DistrictInfo
import app.ui.adapter.BaseAdapter
import app.ui.recycler.BindingViewHolder

class TextItemAdapter(layoutId: Int) :
    BaseAdapter<DistrictInfo>(layoutId) {

    override fun onCreateHolder(itemView: View) =
        TextItemViewHolder(itemView)

    class TextItemViewHolder(itemView: View) :
        BindingViewHolder<DistrictInfo, TextItemBinding>(itemView) {

        // The holder's type parameters fix the item type as DistrictInfo, so callers must pass
        // DistrictInfo items for the binding to work.
        override fun bindingData(p0: DistrictInfo) {
            val binding = mBinding as TextItemBinding
            val data = p0 as DistrictInfo

            // A null address name leaves the row's text empty.
            binding.textView.text = data.addressName
        }
    }
}
