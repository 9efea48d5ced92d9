/*
 * Builds a read-only list of label and text rows for a list-picker screen. The suspending
 * loadItems resolves every row's text from string resources up front, wraps each pair in an
 * InfoItem and hands it to addItem. InfoItem.loadText then returns that stored text without any
 * further work. createBinding inflates the layout and stores it in binding, which getRecyclerView
 * and onActivityCreated later read, so createBinding must run before either of them.
 */
package app.info.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.InfoListBinding
import app.util.res.helper.ValueUtils
import app.util.text.codec.strings.TextDecoder
import app.version.ref.core.res.values.AppVersionResources
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder

class SystemInfoFragment: ListPickerFragment() {
    /**
     * The title goes to AsyncItem, and the text is already resolved when the item is built, so the
     * async hook has nothing left to load.
     */
    class InfoItem(context: Context, title: String, val text: String): ListPickerFragment.AsyncItem(title) {
        override suspend fun loadText(): CharSequence {
            return text
        }
    }

    /**
     * Every row's text is fetched on the calling coroutine before any item is added, giving 29
     * pairs in the order written. requireContext throws IllegalStateException if the fragment is
     * not attached.
     */
    override suspend fun loadItems(): ArrayList<ListPickerFragment.Item> {
        val items = ArrayList<ListPickerFragment.Item>()
        val context = requireContext()
        // Each row pairs a label with its resolved resource text
        listOf(
            Pair(TextDecoder.decode(byteArrayOf(), 199), ValueUtils.resString(context, R.string.b5q)),
            Pair(StringDecoder.decode(byteArrayOf(), 103), ValueUtils.resString(context, R.string.y2e)),
            Pair(TextDecoder.decode(byteArrayOf(), 127), ValueUtils.resString(context, R.string.eaj)),
            Pair(StringDecoder.decode(byteArrayOf(), 114), ValueUtils.resString(context, R.string.y3c)),
            Pair(StringDecoder.decode(byteArrayOf(), 144), ValueUtils.resString(context, R.string.qm5)),
            Pair(TextDecoder.decode(byteArrayOf(), 117), ValueUtils.resString(context, R.string.ffb)),
            Pair(StringDecoder.decode(byteArrayOf(), 180), ValueUtils.resString(context, R.string.bi1)),
            Pair(StringDecoder.decode(byteArrayOf(), 249), ValueUtils.resString(context, R.string.v_5)),
            Pair(TextDecoder.decode(byteArrayOf(), 43), ValueUtils.resString(context, R.string.sk4)),
            Pair(TextDecoder.decode(byteArrayOf(), 176), ValueUtils.resString(context, R.string.hvd)),
            Pair(TextDecoder.decode(byteArrayOf(), 34), ValueUtils.resString(context, R.string.exm)),
            Pair(TextDecoder.decode(byteArrayOf(), 69), ValueUtils.resString(context, R.string.sj6)),
            Pair(StringDecoder.decode(byteArrayOf(), 225), ValueUtils.resString(context, R.string.eqv)),
            Pair(TextDecoder.decode(byteArrayOf(), 79), ValueUtils.resString(context, R.string.u1f)),
            Pair(TextDecoder.decode(byteArrayOf(), 5), ValueUtils.resString(context, R.string.jxf)),
            Pair(StringDecoder.decode(byteArrayOf(), 81), ValueUtils.resString(context, R.string.fgb)),
            Pair(StringDecoder.decode(byteArrayOf(), 107), ValueUtils.resString(context, R.string.yoo)),
            Pair(StringDecoder.decode(byteArrayOf(), 58), ValueUtils.resString(context, R.string.i57)),
            Pair(TextDecoder.decode(byteArrayOf(), 15), ValueUtils.resString(context, R.string.ra)),
            Pair(StringDecoder.decode(byteArrayOf(), 194), context.resources.getString(AppVersionResources.ref_tencen_weixin_version).toString()),
            Pair(TextDecoder.decode(byteArrayOf(), 29), ValueUtils.resString(context, R.string.j_f)),
            Pair(StringDecoder.decode(byteArrayOf(), 244), ValueUtils.resString(context, R.string.a6o)),
            Pair(TextDecoder.decode(byteArrayOf(), 7), ValueUtils.resString(context, R.string.taw)),
            Pair(StringDecoder.decode(byteArrayOf(), 89), ValueUtils.resString(context, R.string.q2w)),
            Pair(StringDecoder.decode(byteArrayOf(), 101), ValueUtils.resString(context, R.string.men)),
            Pair(StringDecoder.decode(byteArrayOf(), 104), ValueUtils.resString(context, R.string.j4h)),
            Pair(StringDecoder.decode(byteArrayOf(), 28), ValueUtils.resString(context, R.string.otd)),
            Pair(StringDecoder.decode(byteArrayOf(), 196), ValueUtils.resString(context, R.string.sza)),
            Pair(TextDecoder.decode(byteArrayOf(), 9), ValueUtils.resString(context, R.string.m78))
        ).forEach {
            // The same list is passed in each time, so rows are added in listOf order.
            addItem(items, InfoItem(requireContext(), it.first, it.second))
        }
        // The caller receives the list filled by addItem; whatever addItem kept is what is shown.
        return items
    }

    /**
     * Reading binding before createBinding has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : InfoListBinding;
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself. Keeping the binding here lets later callbacks reach its views.
        binding = InfoListBinding.inflate(inflater, container, false);
        return binding;
    }

    /**
     * This depends on createBinding having already run, since the binding field is lateinit.
     */
    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after the view is created, so binding is assigned by the time the
        // title is set here.
        binding.setTitle(TextDecoder.decode(byteArrayOf(), 181))
    }

    companion object {
        init {
            // A companion init block runs once, when the class is first initialised, and the
            // result of this call is discarded.
            TextDecoder.decode(byteArrayOf(), 240)
        }
    }
}
