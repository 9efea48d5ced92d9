/*
 * Fills a row from a LabelHolder, putting its label and description into text views and setting
 * the icon resource to 0.
 */
package app.ui.history.adapter

import android.view.View
import app.databinding.content.DislikeCache
import app.ui.recycler.BindingViewHolder

class ActionHandler(view: View) : BindingViewHolder<LabelHolder, DislikeCache>(view) {
    override fun bindingData(item: LabelHolder) {
        with(item as LabelHolder) {
            with(mBinding as DislikeCache) {
                // The description may be null, because LabelHolder defaults it to null.
                descriptionText.text = description
                labelText.text = label
                iconImage.setImageResource(0)
            }
        }
    }
}
