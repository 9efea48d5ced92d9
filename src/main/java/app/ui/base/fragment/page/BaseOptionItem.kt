/*
 * Base tab fragment that inflates the screen binding, showing or hiding its content view per
 * isContentVisible, and on first visibility logs the tab key, fills the container and obtains the
 * tab's fragment. One key takes it directly from FragmentController, while every other key is
 * loaded through the shared view model in a coroutine. Both paths report to a
 * FragmentResultConsumer built around this fragment.
 */
package app.ui.base.fragment.page

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.core.codec.internal.strings.StringDecoder
import app.core.text.util.TextAppender
import app.crash.report.AppLogger
import app.ui.binding2.FragmentScreenBinding
import app.feed.model.Result2
import app.nav.tabs.FragmentController
import app.lifecycle.util.BaseBindingFragment
import com.xc.tqh.StringCipher

abstract class BaseOptionItem : BaseBindingFragment<FragmentScreenBinding>() {

    private companion object {
        init {
            StringCipher.decode(byteArrayOf(), 45)
        }
    }

    /**
     * Scoped to the activity, so fragments in the same activity share one instance, and resolved
     * lazily because requireActivity throws before the fragment is attached.
     */
    private val viewModelLazy: Lazy<FragmentViewModel> =
        lazy { ViewModelProvider(requireActivity()).get(FragmentViewModel::class.java) }

    abstract val tabKey: String

    open val isContentVisible: Boolean
        get() = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentScreenBinding {
        return FragmentScreenBinding.inflate(inflater, container, false).apply {
            if (isContentVisible) {
                this.content.visibility = View.VISIBLE
            } else {
                this.content.visibility = View.GONE
            }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        AppLogger.logError(StringDecoder.decode(byteArrayOf(), 217), StringCipher.decode(byteArrayOf(), 140) + tabKey)

        setupContainer()

        val vm = viewModelLazy.value
        val act = requireActivity()
        val key = tabKey
        val callback = FragmentResultConsumer(this)

        // One tab key gets its fragment directly; all others are loaded asynchronously.
        if (key == StringDecoder.decode(byteArrayOf(), 124)) {
            val frag = FragmentController.getInstance().getFragment(0, StringDecoder.decode(byteArrayOf(), 73))
            // Code 0 carries the found fragment, and code 1 reports that none was returned.
            val res = if (frag != null) Result2(0, StringCipher.decode(byteArrayOf(), 175), frag) else Result2(
                1, StringDecoder.decode(byteArrayOf(), 70))
            callback.accept(res)
        } else {
            // Launched in the activity's scope rather than the fragment's, so the load follows the
            // activity lifecycle.
            act.lifecycleScope.launch {
                vm.loadFragment(act, key, callback)
            }
        }
    }

    fun setupContainer() {
        TextAppender.append(byteArrayOf(), 82, binding.container, 0)
    }
}
