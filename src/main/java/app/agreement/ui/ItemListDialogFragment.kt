/*
 * Shows a dialog that cannot be cancelled and binds an activity-scoped AgreementViewModel. It
 * fills two vertical lists: one with options from OptionListFactory, the other with title entries
 * made by createInfo. The binding is inflated in createBinding, which also wires the two buttons.
 * onActivityCreated then uses that binding, so it must run after createBinding. Each adapter
 * creates a data-binding view holder, which casts its binding to the row type and sets the row
 * item.
 */
package app.agreement.ui

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.rx.BaseDialogFragment
import app.ui.adapter3.ContextRecyclerAdapter
import app.ui.adapter3.DataBindingViewHolder
import app.common.ui.base.kit.util.ScreenUtils
import app.core.log.internal.LogHelper
import app.core.text.codec.impl.TextDecoder
import app.feature.agreement.binding.ItemRowBinding
import app.ui.binding2.Session
import app.feature.agreement.binding.TitleRowBinding
import com.android.client.app.R
import com.xc.tqh.StringDecoder
import kotlin.math.roundToInt

class ItemListDialogFragment : BaseDialogFragment() {

    /**
     * Assigned only in createBinding, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : Session

    /**
     * Resolved on first access through requireActivity, so the fragment must be attached by then.
     * Every fragment of the same activity receives this same instance.
     */
    val viewModel: AgreementViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(AgreementViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflated without attaching to the container, then both stored in the field and returned
        // to the base class.
        binding = DataBindingUtil.inflate(inflater, R.layout.swi, container, false)
        binding.scopeButton.setOnClickListener(ScopeClickListener(this))
        binding.disagreeButton.setOnClickListener(DisagreeClickListener(this))
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val message = TextDecoder.decode(byteArrayOf(), 132)
        val tag = StringDecoder.decode(byteArrayOf(), 255)
        LogHelper.log(byteArrayOf(), 240, tag, message)

        // The view model is handed to the layout first, and only then asked to load.
        binding.setViewModel(viewModel)
        viewModel.load()

        // Without LinkMovementMethod, clickable spans in this text would render but ignore taps.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()

        val spannableRes = arrayOf<String>()

        // One title entry per text of the array
        val cameraStateChoices: List<DialogItem> = List(2) { i: Int ->
            createInfo(spannableRes[i])
        }

        val options = OptionListFactory.buildOptions()

        binding.itemList.run {

            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The adapter takes a MutableList, so the options are copied into one.
            adapter = ItemAdapter(requireContext(), options.toMutableList())
        }

        binding.titleList .run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = TitleAdapter(requireContext(), cameraStateChoices.toMutableList())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches no longer dismiss the dialog, which leaves the buttons
        // as the way out.
        isCancelable = false
    }

    // The dialog takes 86% of the screen width
    override fun getDialogWidth(): Int {
        // For a 1080 px wide screen, 1080 × 0.86 = 928.8, which rounds to 929 px.
        return (ScreenUtils.getScreenWidth() * 0.86f).roundToInt()
    }

    class TitleAdapter(context: Context, objects: MutableList<DialogItem>?) : ContextRecyclerAdapter<TitleViewHolder, DialogItem>(context, objects) {
        public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
            return TitleViewHolder(
                DataBindingUtil.inflate(
                    inflater, R.layout.y8g, parent, false
                )
            )
        }

        public override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
            val item = getItem(position)
            // A null item leaves the holder unbound, so a recycled row keeps whatever it last
            // showed.
            if (item != null) {
                holder.bindTitle(item)
            }
        }
    }

    class ItemAdapter(context: Context, objects: MutableList<AdRequest>?) : ContextRecyclerAdapter<ItemViewHolder, AdRequest>(context, objects) {
        public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(
                DataBindingUtil.inflate(
                    inflater, R.layout.hjd, parent, false
                )
            )
        }

        public override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = getItem(position)
            if (item != null) {
                holder.bindItem(item)
            }
        }
    }

    class TitleViewHolder(binding: TitleRowBinding) : DataBindingViewHolder(binding) {
        /**
         * Any object that is not a DialogItem makes this cast throw ClassCastException.
         */
        override fun bind(o: Any?, pos: Int) {
            bindTitle(o as DialogItem)
        }

        /**
         * executePendingBindings applies the new item at once instead of on the next frame, so a
         * recycled row never shows the old item.
         */
        fun bindTitle(item: DialogItem) {
            (binding as TitleRowBinding).setItem(item)
            (binding as TitleRowBinding).executePendingBindings()
        }
    }

    class ItemViewHolder(binding: ItemRowBinding) : DataBindingViewHolder(binding) {
        /**
         * Any object that is not an AdRequest makes this cast throw ClassCastException.
         */
        override fun bind(o: Any?, pos: Int) {
            bindItem(o as AdRequest)
        }

        fun bindItem(item: AdRequest) {
            (binding as ItemRowBinding).setItem(item)
            (binding as ItemRowBinding).executePendingBindings()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ItemListDialogFragment {
            // The arguments bundle is empty but never null.
            val args = Bundle()
            val fragment = ItemListDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
