/*
 * Shows the news layout with a loading view, reads its page index from the fragment arguments, and
 * starts channel loading through its view model only while the SDK initialization state is not yet
 * true. It also observes that initialization state with a VisibilityObserver tied to this
 * fragment.
 */
package app.news.fragment

import androidx.databinding.ViewDataBinding
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.base.TaskViewModel
import app.viewmodel.base.binding.DataBindingFragment
import app.client.ui.home.databinding.NewsTabHost
import app.event.dispatch.SdkInitializer
import app.text.codec.ByteStrings
import com.android.reader.app.R
import com.xc.text.StringDecoder

class HomeFragment : DataBindingFragment<ViewDataBinding, TaskViewModel>() {
    /**
     * Starts at 0 and keeps its current value when arguments or the key are absent.
     */
    var pageIndex = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_news
    }

    override fun createViewModel(): TaskViewModel {
        return ViewModelProvider(this).get(NewsFragment::class.java)
    }

    override fun initData() {
        // getInt falls back to the current pageIndex for a missing key, and the elvis covers null
        // arguments, so with no arguments it stays 0.
        pageIndex = arguments?.getInt(ByteStrings.decode(byteArrayOf(), 49), pageIndex) ?: pageIndex
        arguments?.getString(StringDecoder.decode(byteArrayOf(), 12), "")
        getBinding<NewsTabHost>().loadingView.visibility = View.VISIBLE
        (getViewModelInstance() as NewsFragment).apply {
            // A LiveData value that has not been posted yet counts as not initialized, so loading
            // starts in that case too.
            val initialized = (SdkInitializer.initState.value ?: false)
            if (!initialized) {
                launchTask(ChannelLoader(this, null))
            }
        }
    }
    override fun initObserver() {
        // Bound to viewLifecycleOwner, so the observer is detached when the fragment's view is
        // destroyed.
        SdkInitializer.initState.observe(viewLifecycleOwner, VisibilityObserver(this))
    }

    override fun initView() {}

    companion object {
        init {
            ByteStrings.decode(byteArrayOf(), 103)
            ByteStrings.decode(byteArrayOf(), 166)
            StringDecoder.decode(byteArrayOf(), 144)
        }
    }
}
