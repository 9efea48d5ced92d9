/*
 * Sets up the home screen inside a view-bound fragment. When the activity is created it reads a
 * boolean argument, attaches feedback and back click listeners, shows or hides the content view,
 * and adds a child fragment from a factory into a container. An analytics event is sent when the
 * base class reports first visibility.
 */
package app.animation.lifecycle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lifecycle.util.BaseBindingFragment
import app.nav.tabs.FragmentController
import app.support.util.text.codec.TextDecoder
import app.crypto.Analytics
import app.wallpaper.main.databinding.FragmentHomeBinding
import com.android.wallpaper.launcher.R
import com.xc.tqh.StringDecoder

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    /**
     * The false flag leaves attaching the returned root to the fragment framework.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    companion object

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments or no such key, the flag is false and the content stays visible.
        val shouldMoveNext = arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), 229), false) ?: false

        val tag = StringDecoder.decode(byteArrayOf(), 61)
        // The factory may return null, and then no child fragment is added.
        val childFragment = FragmentController.FragmentFactory.getInstance().getFragment(0, tag)

        binding.feedbackButton.setOnClickListener(FeedbackClickListener(this))
        binding.backButton.setOnClickListener(BackButtonListener(this))

        // The content view is hidden when the argument flag is set
        binding.contentView.visibility = if (shouldMoveNext) View.GONE else View.VISIBLE
        if (childFragment != null) {
            val manager = this@HomeFragment.childFragmentManager
            // This commit goes ahead even after state has been saved, though the add may be lost
            // on restore.
            manager.beginTransaction().add(R.id.t7m, childFragment, TextDecoder.decode(byteArrayOf(), 33)).commitAllowingStateLoss()
        }

    }


    override fun onFirstVisible() {
        super.onFirstVisible()

        // The event name is decoded at call time from the given bytes and number.
        Analytics.sendEvent(StringDecoder.decode(byteArrayOf(), 55))
    }


}
