package app.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.StatusPanelBinding
import app.common.codec.core.bytes.ByteStrings
import app.common.view.core.ValueUtils
import app.drawable.shape.RoundRectDrawable
import app.recycle.entity.RecycledItem
import app.system.SpanUtil
import app.ui.dialog.rx.BaseDialogFragment
import com.android.app.main.R
import com.xc.tqh.StringDecoder

class StatusPanelFragment : BaseDialogFragment() {

    interface ActionListener {
        fun delete()
        fun onAction()
    }

    companion object {
        // Decoded once at class load; the results are not kept
        init {
            StringDecoder.decode(byteArrayOf(), 210)
            StringDecoder.decode(byteArrayOf(), 244)
        }
    }

    val items = mutableListOf<RecycledItem>()
    lateinit var binding: StatusPanelBinding

    var state: String = ""

    lateinit var listener: ActionListener

    fun updateItems(newItems: List<RecycledItem>, state: String) {
        this.state = state
        items.clear()
        items.addAll(newItems)
    }

    fun setActionListener(listener: ActionListener) {
        this.listener = listener
    }

    override fun getBackgroundDrawable(): Drawable {
        return RoundRectDrawable(context, 0)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding =
            StatusPanelBinding.inflate(inflater, container, false)

        if (state == StringDecoder.decode(byteArrayOf(), 254)) {
            binding.containerA.visibility = View.VISIBLE
            binding.containerB.visibility = View.GONE
        } else if (state == StringDecoder.decode(byteArrayOf(), 201)) {
            binding.containerB.visibility = View.VISIBLE
            binding.containerA.visibility = View.GONE
        }
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        binding.launchButton.setOnClickListener {
            listener.onAction()
            dismiss()
        }
        binding.callbackButton.setOnClickListener {
            listener.onAction()
            dismiss()
        }

        if (items.isNotEmpty()) {
            val count = items.size

            val itemType = items[0].mimeType!!
            val targetDesc = if (itemType.startsWith(ByteStrings.decode(byteArrayOf(), 223))) {
                getString(R.string.target_desc_primary)
            } else {
                getString(R.string.target_desc_other)
            }

            val sourceDesc = if (
                itemType.startsWith(StringDecoder.decode(byteArrayOf(), 154))
            ) {
                getString(R.string.source_desc_primary)
            } else {
                getString(R.string.source_desc_other)
            }

            binding.closeButton.text = String.format(getString(R.string.close_button_format), sourceDesc)

            binding.subtitleView.text = String.format(getString(R.string.subtitle_format), sourceDesc)

            val countSpan = SpanUtil.highlight(
                String.format(getString(R.string.count_format), ValueUtils.joinCount(count, targetDesc)),
                arrayOf(ValueUtils.joinCount(count, targetDesc)),
                Color.parseColor(ByteStrings.decode(byteArrayOf(), 42))
            )

            val detailSpan = SpanUtil.highlight(
                String.format(getString(R.string.detail_format), ValueUtils.joinCount(count, targetDesc)),
                arrayOf(ValueUtils.joinCount(count, targetDesc)),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 169))
            )

            binding.countView.setText(countSpan)

            binding.detailView.setText(detailSpan)
        }
        return binding
    }
}
