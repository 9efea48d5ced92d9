/*
 * Observes the item list for a RotateFragment. It hands the list to the view model's loader when
 * that loader is a GuidePageProvider, attaches the fragment's controller as adapter on first
 * delivery, then refreshes it.
 */
package app.animation.callback

import androidx.lifecycle.Observer
import app.animation.AnimationViewModel
import app.settings.guide.GuidePageProvider

class ItemsObserver(
    private val host: RotateFragment
) : Observer<List<Any>> {
    override fun onChanged(items: List<Any>?) {
        val vm = host.mModel as AnimationViewModel
        val provider = vm.loader
        if (provider is GuidePageProvider) {
            provider.guide = items
        }
        if (host.mBinding.recyclerView.adapter == null) {
            host.mBinding.recyclerView.adapter = host.controller
        }
        // A null emission is shown as an empty list, while the provider above receives the null
        // unchanged.
        host.controller.items = items ?: emptyList()
        host.controller.notifyDataSetChanged()
    }
}
