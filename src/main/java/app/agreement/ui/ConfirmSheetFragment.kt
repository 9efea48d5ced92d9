/*
 * Shows a non-cancelable agreement dialog whose layout is bound to an AgreementViewModel scoped to
 * the host activity. It also holds two vertical lists, filled from DialogActions and
 * OptionListFactory. createBinding inflates the layout and gives the agree and dismiss buttons
 * listeners that hold this fragment. onActivityCreated then binds and starts the view model and
 * attaches both adapters. Each adapter makes one data-binding holder per row and binds it to the
 * item at that position.
 */
package app.agreement.ui

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.xc.tqh.StringDecoder
import app.text.pair.PairedText
import app.ui.adapter3.ContextRecyclerAdapter
import app.ui.adapter3.DataBindingViewHolder
import app.ui.binding2.AgreementBinding
import app.ui.binding2.ItemBinding
import app.ui.binding2.TagBinding
import app.ui.dialog.rx.BaseDialogFragment
import app.lifecycle.util.ScreenUtils2
import kotlin.math.roundToInt

class ConfirmSheetFragment : BaseDialogFragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance.
     * NewInstanceFactory needs AgreementViewModel to have a no-argument constructor.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(AgreementViewModel::class.java)
    }

    /**
     * Assigned only in createBinding, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AgreementBinding

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = AgreementBinding.inflate(inflater, parent, false)
        binding.agreeButton.setOnClickListener(AgreeClickListener(this))
        binding.dismissButton.setOnClickListener(DismissClickListener(this))
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val first = StringDecoder.decode(byteArrayOf(), 27)
        val second = StringDecoder.decode(byteArrayOf(), 24)
        PairedText.process(byteArrayOf(), 25, second, first)
        binding.setViewModel(viewModel)
        viewModel.start()

        // Without this movement method, link spans in the privacy text are drawn but do not
        // respond to taps.
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()

        val titles = arrayOf<String>()
        // Builds two info items, one per index, with DialogActions.createInfo.
        val bulletList = List(2) { index ->
            DialogActions.createInfo(titles[index])
        }

        val itemCard = OptionListFactory.buildOptions()

        binding.actionRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.actionRecycler.adapter = ItemAdapter(requireContext(), itemCard.toMutableList())

        binding.tagRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.tagRecycler.adapter = TagAdapter(requireContext(), bulletList.toMutableList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog, so closing is left to code
        // such as the button listeners.
        isCancelable = false
    }

    /**
     * The height follows the screen width, not the screen height: a screen 1080 px wide gives 1080
     * × 0.86 = 928.8, rounded to 929.
     */
    override fun getDialogHeight(): Int {
        return (ScreenUtils2.getScreenWidth() * 0.86f).roundToInt()
    }

    class TagAdapter(context: Context, data: MutableList<DialogItem>?) :
        ContextRecyclerAdapter<TagViewHolder, DialogItem>(context, data) {

        override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
            // A null item at this position leaves the holder without new data.
            getItem(position)?.let { item -> holder.bind(item) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
            val binding = TagBinding.inflate(inflater, parent, false)
            return TagViewHolder(binding)
        }
    }

    class ItemAdapter(context: Context, data: MutableList<ActionKey>?) :
        ContextRecyclerAdapter<ItemViewHolder, ActionKey>(context, data) {

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            getItem(position)?.let { item -> holder.bind(item) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = ItemBinding.inflate(inflater, parent, false)
            return ItemViewHolder(binding)
        }
    }

    class TagViewHolder(binding: TagBinding) : DataBindingViewHolder(binding) {

        override fun bindItem(item: Any?, position: Int) {
            // The item must be a DialogItem, and any other type fails this cast with
            // ClassCastException.
            bind(item as DialogItem)
        }

        fun bind(data: DialogItem) {
            val itemBinding = binding as TagBinding
            itemBinding.setItem(data)
            // Applies the new item right away instead of on the next frame, so a recycled row does
            // not briefly show its old item.
            itemBinding.executePendingBindings()
        }
    }

    class ItemViewHolder(binding: ItemBinding) : DataBindingViewHolder(binding) {

        override fun bindItem(item: Any?, position: Int) {
            // Same rule as TagViewHolder, with ActionKey as the required item type.
            bind(item as ActionKey)
        }

        fun bind(data: ActionKey) {
            val itemBinding = binding as ItemBinding
            itemBinding.setItem(data)
            itemBinding.executePendingBindings()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ConfirmSheetFragment().apply {
            // An empty Bundle is set so that arguments is not null for code that reads it.
            arguments = Bundle()
        }
    }
}
