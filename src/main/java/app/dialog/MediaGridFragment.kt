package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.drawable.shape.SizedRectDrawable
import app.lifecycle.util.AppContextHolder
import app.ui.dialog.rx.BaseDialogFragment
import app.ui.list.adapter.ImageItemBinder
import app.media.gallery.databinding.MediaGridBinding
import app.storage.config.PathRule
import app.ui.base.AdapterHolderBase
import app.runtime.reflect.resources.ResourceReflection
import com.drakeet.multitype.MultiTypeAdapter as ItemAdapter
import com.android.mediaplayer.gallery.R

class MediaGridFragment : BaseDialogFragment() {
    lateinit var binding: MediaGridBinding

    var items: MutableList<PathRule> = mutableListOf()
    @JvmField
    var adapter: AdapterHolderBase.ItemClickListener<PathRule>? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_media_grid, parent, false)

        binding.ctaButton.setOnClickListener(SendClickListener(this))

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@MediaGridFragment.context, 2)

            addItemDecoration(
                DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL).apply {
                    val resources = AppContextHolder.component.getContext().resources
                    val dividerWidth = (ResourceReflection.getDisplayMetrics(ByteArray(0), 202, resources).density * 7.0f + 0.5f).toInt()
                    setDrawable(SizedRectDrawable(dividerWidth))
                }
            )
            adapter = getAdapter()
        }

        return binding
    }

    private val adapterLazy by lazy {
        ItemAdapter().apply {
            register(PathRule::class.java,
                ImageItemBinder().apply {
                    itemClickListener = ItemClickHandler(this@MediaGridFragment)
                })
        }
    }

    fun getAdapter(): ItemAdapter {
        return adapterLazy
    }

    override fun getDialogWidth(): Int {
        val resources = AppContextHolder.component.getContext().resources
        return (ResourceReflection.getDisplayMetrics(ByteArray(0), 202, resources).density * 473.0f + 0.5f).toInt()
    }

    override fun getDialogHeight(): Int {
        val resources = AppContextHolder.component.getContext().resources
        return (ResourceReflection.getDisplayMetrics(ByteArray(0), 202, resources).density * 312.0f + 0.5f).toInt()
    }

    companion object
}
