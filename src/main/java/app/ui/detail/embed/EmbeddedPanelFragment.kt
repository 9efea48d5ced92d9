/*
 * Builds a panel that embeds another fragment. initView sets the title and wires the send button,
 * whose visibility comes from a config snapshot. initObserver reveals the panel container and asks
 * FragmentController for a fragment. It wraps the outcome in a Result2 and passes it straight to
 * FragmentResultConsumer, which either swaps the container for that fragment or shows a message.
 * showResultContainer is public so both classes can reveal the container.
 */
package app.ui.detail.embed

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ads.splash.setThrottledClickListener
import app.analytics.sink.ReportProxy
import app.crash.report.AppLogger
import app.crypto2.ConfigReader2 as ConfigStore
import app.databinding2.PanelBinding
import app.feed.model.Result2
import app.fontscale.dialog.FontScaleDialogFragment
import app.nav.tabs.FragmentController
import app.support.strings.codec.ByteStrings
import app.support.views.helper.VisibilityHelper
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import com.android.host.app.R
import com.xc.tqh.StringDecoder

class EmbeddedPanelFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.u57

    /**
     * Scoped to the activity, so every fragment of that activity asking for PanelViewModel shares
     * one instance; calling it before attach throws.
     */
    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity()).get(PanelViewModel::class.java)

    override fun initData() = Unit

    override fun initView() {
        val binding = mBinding as PanelBinding
        binding.titleText.text = StringDecoder.decode(byteArrayOf(), 49)
        // Each click sends a report through ReportProxy before opening FontScaleDialogFragment on
        // the parent fragment manager.
        binding.sendButton.setThrottledClickListener {
            ReportProxy.getInstance()
                .send(ByteStrings.decode(byteArrayOf(), 11))
            FontScaleDialogFragment.newInstance(parentFragmentManager, 0)
        }

        // The button is shown only when the config explicitly reports false.
        val config = ConfigStore.loadSnapshot()
        // A missing snapshot or msgCfg makes the comparison null rather than false, so the button
        // stays GONE.
        binding.sendButton.visibility =
            if (config?.msgCfg?.isFirstSdkType() == false) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun initObserver() {
        super.initObserver()
        AppLogger.logError(
            ByteStrings.decode(byteArrayOf(), 98),
            ByteStrings.decode(byteArrayOf(), 37) + StringDecoder.decode(byteArrayOf(), 171)
        )
        // The container is shown before the lookup; the consumer hides it again only when a
        // fragment is found.
        showResultContainer()

        // Requires the panel view model and an attached activity.
        mModel as PanelViewModel
        requireActivity()
        val consumer = FragmentResultConsumer(this)
        val fragment: Fragment? = FragmentController.instance
            .getFragment(0, ByteStrings.decode(byteArrayOf(), 29))
        // Only a found fragment is passed as payload; the two-argument form gives just a status
        // and a message.
        val candidate: Result2<Fragment> = if (fragment != null) {
            Result2(0, StringDecoder.decode(byteArrayOf(), 175), fragment)
        } else {
            Result2(1, ByteStrings.decode(byteArrayOf(), 55))
        }

        consumer.accept(candidate)
    }

    /**
     * Casts the binding to PanelBinding, so a layout bound to another type throws
     * ClassCastException.
     */
    fun showResultContainer() {
        val binding = mBinding as PanelBinding
        VisibilityHelper.verifyAndSetVisibility(byteArrayOf(), 229, binding.panelContainer, View.VISIBLE)
    }
}
