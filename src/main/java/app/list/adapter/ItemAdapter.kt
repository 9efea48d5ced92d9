package app.list.adapter

import android.view.View
import app.ads.splash.setThrottledClickListener
import app.binding.layout.ItemRowBinding
import com.bumptech.glide.Glide as ImageLoader
import com.bumptech.glide.request.RequestOptions as ImageOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransformation
import app.lifecycle.util.AppContextHolder
import app.ui.extras.ViewModelState
import app.storage.config.RuleEntry
import app.text.reflect.ResourceReflection
import app.ui.adapter.BaseAdapter
import app.ui.recycler.BindingViewHolder
import app.ui.recycler.DataViewHolder
import com.android.boykwgwa.zvaykwjoy.R
import com.prirotia.selection.SelectionSheetActivity

/**
 * RecyclerView adapter for selectable rule entries.
 */
class ItemAdapter(
    layoutRes: Int,
    private val host: SelectionSheetActivity
) : BaseAdapter<RuleEntry>(layoutRes) {

    override fun onCreateHolder(itemView: View): DataViewHolder<RuleEntry> {
        return ViewHolder(itemView, host)
    }

    class ViewHolder(itemView: View, private val host: SelectionSheetActivity) :
        BindingViewHolder(itemView) {

        override fun bindingData(data: Any) {
            val binding = mBinding as ItemRowBinding
            val entry = data as RuleEntry
            val resources = AppContextHolder.component.getApplication().resources
            // 4dp corner radius converted to pixels
            val radius = (ResourceReflection.metricsOf(byteArrayOf(), 202, resources).density * 4.0f + 0.5f).toInt()
            val options = ImageOptions().transform(
                CenterCropTransformation(),
                RoundedCornersTransformation(radius)
            ) as ImageOptions
            ImageLoader.with(binding.thumbnail)
                .asDrawable()
                .apply(options)
                .load(entry.rule.description)
                .into(binding.thumbnail)

            if (entry.enabled) {
                binding.checkIcon.setImageResource(R.drawable.e2p)
            } else {
                binding.checkIcon.setImageResource(R.drawable.va5)
            }

            binding.itemRoot.setThrottledClickListener {
                val updated = host.gridAdapter.getItems().toMutableList()
                for (e in updated) {
                    if (e.rule.contentId == entry.rule.contentId) {
                        e.enabled = !e.enabled
                        val vm = host.forceExpand() as ViewModelState
                        vm.applyDelta(if (e.enabled) entry.rule.timestamp else -entry.rule.timestamp)
                    }
                }
                host.gridAdapter.setItems(updated)
                host.gridAdapter.notifyDataSetChanged()
            }
        }
    }
}
