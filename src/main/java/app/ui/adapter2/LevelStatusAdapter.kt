package app.ui.adapter2

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.menu.model.QueuedTask
import app.ui.binding3.ImageProgressBinding
import app.ui.mvvm.BaseBindingAdapter
import app.util.text.TextDecoder
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder

class LevelStatusAdapter : BaseBindingAdapter<QueuedTask>() {

    var showLevels: Boolean = false

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.hs5, parent, false)
        return LevelViewHolder(view)
    }
    inner class LevelViewHolder(view: View) : BaseBindingAdapter<QueuedTask>.BindingViewHolder(view) {

        override fun bindData(item: QueuedTask) {
            val task = item as QueuedTask

            with(binding as ImageProgressBinding) {
                ImageLoader.load(imageView, task.id)

                footerView.text = task.name
                if (!showLevels) {
                    showPlaceholder()
                    return
                }

                when (task.state) {
                    1 -> showPlaceholder()
                    2 -> {
                        val level = task.priority
                        if (level <= -1) {
                            showNoData(task)
                        } else {
                            titleText.text = when (level) {
                                in Int.MIN_VALUE..-1 -> TextDecoder.decode(byteArrayOf(), 87)
                                in 0..30 -> StringDecoder.decode(byteArrayOf(), 218)
                                in 31..50 -> StringDecoder.decode(byteArrayOf(), 219)
                                in 51..100 -> StringDecoder.decode(byteArrayOf(), 233)
                                in 101..200 -> TextDecoder.decode(byteArrayOf(), 204)
                                in 201..500 -> StringDecoder.decode(byteArrayOf(), 23)
                                else -> StringDecoder.decode(byteArrayOf(), 208)
                            }
                            titleText.isVisible = true
                            val color = colorForLevel(this@LevelStatusAdapter, level, titleText)
                            titleText.setTextColor(color)
                            titleText.background = null
                            progressBar.isVisible = false

                            statusView.text = level.toString()
                            statusView.setTextColor(ResourcesCompat.getColor(statusView.resources, R.color.rla, null))
                            statusView.isVisible = true

                        }
                    }

                    else -> showNoData(task)
                }
            }
        }

        fun showNoData(item: QueuedTask) {
            with(binding as ImageProgressBinding) {
                if (showLevels) {
                    titleText.apply {
                        text = context.getString(R.string.qnx)
                        isVisible = true
                        val color = colorForLevel(this@LevelStatusAdapter, item.priority, titleText)
                        titleText.setTextColor(color)

                    }
                } else {
                    titleText.isVisible = false
                }
                progressBar.isVisible = false
                statusView.apply {
                    text = context.getString(R.string.wb7)
                    setTextColor(ResourcesCompat.getColor(statusView.resources, R.color.lh, null))
                    isVisible = true
                }
            }
        }

        fun showPlaceholder() {
            with(binding as ImageProgressBinding) {
                titleText.isInvisible = true
                progressBar.isVisible = true
                statusView.apply {
                    text = StringDecoder.decode(byteArrayOf(), 230)
                    setTextColor((ResourcesCompat.getColor(statusView.resources, R.color.rla, null)))

                }
            }

        }

    }
    companion object {
        @ColorInt
        fun colorForLevel(adapter: LevelStatusAdapter, level: Int, view: View): Int {
            val resources = view.context.resources

            return when (level) {
                in 0..30 -> ResourcesCompat.getColor(resources, R.color.gbd, null)
                in 31..50 -> ResourcesCompat.getColor(resources, R.color.svb, null)
                in 51..100 -> ResourcesCompat.getColor(resources, R.color.pit, null)
                in 101..200 -> ResourcesCompat.getColor(resources, R.color.czn, null)
                in 201..500 -> ResourcesCompat.getColor(resources, R.color.qz1, null)
                else -> ResourcesCompat.getColor(resources, R.color.lh, null)
            }
        }
    }
}
