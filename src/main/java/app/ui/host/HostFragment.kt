/*
 * Hosts one switchable child fragment whose kind FragmentSwitchObserver decides from the page
 * manager's live session result. initData reads the page index and tag from the arguments,
 * initObserver registers the observer against the view lifecycle, and initView shows the fallback
 * container until a fragment arrives. pendingFragment tracks the current child, so
 * removeChildFragment can remove it both on each switch and when the view is destroyed.
 */
package app.ui.host

import androidx.databinding.ViewDataBinding
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.base.TaskViewModel
import app.viewmodel.base.binding.DataBindingFragment
import app.logging.log
import app.nav.tabs.PageManager
import app.main.core.fragment.FragmentLogTag
import app.main.ui.page.databinding.ActionDialogFragment2
import app.util.text.codec.internal.StringCodec
import com.android.reader.client.R
import com.xc.tqh.StringDecoder

class HostFragment : DataBindingFragment<ViewDataBinding, TaskViewModel>() {

    var pageIndex: Int = 0
    var pageTag: String = ""

    var pendingFragment: Fragment? = null

    override fun initData() {
        // Missing arguments or a missing key give 0, and a missing string gives an empty tag.
        pageIndex = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 128), 0) ?: 0
        pageTag = arguments?.getString(StringCodec.decode(byteArrayOf(), 48), "") ?: ""
    }

    override fun initObserver() {
        val pageManager = PageManager.instance
        // Scoped to the view lifecycle, so no results are delivered after onDestroyView.
        pageManager.liveResult.observe(viewLifecycleOwner, FragmentSwitchObserver(this))
    }

    override fun initView() {
        with(binding as ActionDialogFragment2) {
            container.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_host
    }

    override fun createViewModel(): TaskViewModel {
        // Scoped to the activity, so fragments of the same activity get the same HostViewModel
        // instance.
        return ViewModelProvider(requireActivity())
            .get(HostViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeChildFragment()
    }

    fun removeChildFragment() {
        pendingFragment?.let { fragment ->
            val fragmentManager = childFragmentManager
            FragmentLogTag.log(StringDecoder.decode(byteArrayOf(), 29), StringDecoder.decode(byteArrayOf(), 208) + fragment)
            val transaction = fragmentManager.beginTransaction()
            // A fragment that is no longer added gets no transaction, but its reference is still
            // cleared below.
            if (fragment.isAdded) {
                transaction.remove(fragment)
                // Allowing state loss lets the removal commit even after the state has been saved,
                // such as during view teardown.
                transaction.commitAllowingStateLoss()
            }
        }
        pendingFragment = null
    }

    companion object {
        init {
            // The decoded values are not kept.
            StringDecoder.decode(byteArrayOf(), 157)
            StringDecoder.decode(byteArrayOf(), 97)
            StringDecoder.decode(byteArrayOf(), 182)
        }
    }
}
