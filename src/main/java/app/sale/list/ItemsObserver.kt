/*
 * Pushes each emitted list of AdController items into the fragment's registry adapter and redraws
 * the RecyclerView.
 */
package app.sale.list

import androidx.lifecycle.Observer
import app.ads.AdController
import app.ui.binding3.ListBinding

class ItemsObserver(
    private val owner: SaleListFragment
) : Observer<MutableList<AdController>> {
    override fun onChanged(value: MutableList<AdController>) {
        owner@ owner.let {
            val binding = it.mBinding as ListBinding
            val recyclerView = binding@ binding.recyclerView
            // The adapter is attached only on the first emission, and later emissions reuse it.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = it.registry
            }
            it.registry.items = value
            // A full refresh is used because each emission replaces the whole item list.
            it.registry.notifyDataSetChanged()
        }
    }
}
