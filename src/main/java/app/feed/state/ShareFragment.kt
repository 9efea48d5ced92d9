/*
 * Styles a detail screen's header in one of two themes and routes its taps to navigation,
 * reporting, a QR dialog or a loading flag. initLayout wires the click listeners, applies the
 * primary or secondary theme from type, and subscribes observers to the feed store and the view
 * model. applyState later switches between the same two themes when a layout state arrives. Each
 * theme sets the header image, title color and nav icon, sets the share icon only when the package
 * check passes, and calls PermissionDialog.update with false for primary or true for secondary.
 * Every member casts mBinding to DetailBinding, so the binding must exist before they run.
 */
package app.feed.state

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.splash.RouteNavigator
import app.analytics.sink.ReportProxy
import app.cache.refresh.FeedStore
import app.databinding.content.DetailBinding
import app.databinding5.RouteStore
import app.feature.web.core.access.AccessChecker
import app.dialog.events.QrCodeDialogFragment
import app.home.viewmodel.HomeViewModel
import app.home.viewmodel.LayoutState
import app.lifecycle.util.BaseBindingFragment
import app.log.Log2 as Logger
import app.report.sender.ReportSender
import app.system.dialog.PermissionDialog
import app.ui.text.applyTextColor
import app.util.text.TextDecoder
import app.util.view.ViewUtils
import com.android.app.R
import com.xc.tqh.StringDecoder

/**
 * initLayout needs a non-null viewModel because errorState is dereferenced with !!. Type 0 selects
 * the primary theme, 1 the secondary, and any other value keeps the layout's own styling.
 */
class ShareFragment(
    @JvmField val viewModel: HomeViewModel?,
    val type: Int
) : BaseBindingFragment<ViewDataBinding>(), View.OnClickListener {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * The value is computed once, on first access, and requireContext throws if the fragment is
     * not attached by then. It compares this app's package name with a decoded string.
     */
    val samePackageCheck by lazy {
        requireContext().packageName == StringDecoder.decode(byteArrayOf(), 32)
    }
    override fun initLayout() {
        (mBinding as DetailBinding).navIcon.setOnClickListener(this)
        (mBinding as DetailBinding).actionButton.setOnClickListener(this)
        (mBinding as DetailBinding).shareIcon.setOnClickListener(this)
        (mBinding as DetailBinding).ctaButton.button.setOnClickListener(this)
        (mBinding as DetailBinding).ctaButton.button.setOnClickListener(this)
        // The share icon is only shown when the package check passes
        if (!samePackageCheck) {
            // The last argument, 8, equals View.GONE, so the hidden icon also gives up its layout
            // space.
            ViewUtils.setViewVisibility(byteArrayOf(), 46, (mBinding as DetailBinding).shareIcon, 8)
        }
        when (type) {
            DEFAULT_TYPE -> {
                (mBinding as DetailBinding).headerImage.setImageResource(R.drawable.bg_header_primary)
                (mBinding as DetailBinding).titleText.setTextColor(resources.getColor(R.color.text_primary))
                if (samePackageCheck) {
                    (mBinding as DetailBinding).shareIcon.setImageResource(R.drawable.ic_share_primary)
                }
                (mBinding as DetailBinding).navIcon.setImageResource(R.drawable.ic_nav_primary)
                PermissionDialog.update(requireActivity(), false)
            }

            1 -> {
                (mBinding as DetailBinding).headerImage.setImageResource(R.drawable.bg_header_secondary)
                (mBinding as DetailBinding).titleText.setTextColor(resources.getColor(R.color.text_secondary))
                if (samePackageCheck) {
                    (mBinding as DetailBinding).shareIcon.setImageResource(R.drawable.ic_share_secondary)
                }
                (mBinding as DetailBinding).navIcon.setImageResource(R.drawable.ic_nav_secondary)
                PermissionDialog.update(requireActivity(), true)
            }
        }
        // This observer is tied to the fragment's own lifecycle, while the two view-model
        // observers below follow viewLifecycleOwner and stop when the view is destroyed.
        FeedStore.itemLiveData.observe(this, StatusTextObserver(this))
        viewModel?.errorState!!.observe(viewLifecycleOwner, ViewStateObserver(this))
        // For the default type, the current error state is applied synchronously here rather than
        // left to the observer's delivery.
        if (type == DEFAULT_TYPE) {
            viewModel?.errorState?.value?.let { applyState(it) }
        }
        viewModel?.selectedCategory?.observe(viewLifecycleOwner, LoadStateObserver(this))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DetailBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View?) {
        when {
            v == (mBinding as DetailBinding).navIcon -> {
                RouteNavigator.navigateWithParam(
                    requireContext(),
                    StringDecoder.decode(byteArrayOf(), 58),
                    StringDecoder.decode(byteArrayOf(), 149)
                )
            }
            v == (mBinding as DetailBinding).entryButton -> {
                // The access check runs only for an Activity host and only if the route lookup
                // yields an AccessChecker. The report below is sent in either case.
                if (activity is Activity) {
                    (RouteStore
                        .navigate(TextDecoder.decode(byteArrayOf(), 228)) as AccessChecker?)?.checkAccess(
                        requireContext()
                    )
                }
                ReportProxy.getInstance().send(TextDecoder.decode(byteArrayOf(), 26))
            }
            v == (mBinding as DetailBinding).actionButton -> {
                ReportSender.sendQuaternary()
                RouteNavigator.navigate(requireContext(), TextDecoder.decode(byteArrayOf(), 174))
            }
            v == (mBinding as DetailBinding).shareIcon -> {
                ReportProxy.getInstance().send(StringDecoder.decode(byteArrayOf(), 251))
                // Both values are read once, at tap time. The dialog opens only when the merged
                // object and the first selected item are both non-null. The selection's high and
                // low temperatures are copied onto the merged object before it is handed to
                // QrCodeDialogFragment.
                val list = viewModel?.getMergedItems()!!.value
                val model = viewModel?.mappedSelection!!.value?.items?.get(0)
                if (list != null && model != null) {
                    Logger.logFormattedWarn(
                        TextDecoder.decode(byteArrayOf(), 23),
                        TextDecoder.decode(byteArrayOf(), 139)
                    )
                    list.tempHigh = model.tempHigh
                    list.tempLow = model.tempLow
                    val dialog: QrCodeDialogFragment = QrCodeDialogFragment(list)
                    dialog.show(parentFragmentManager, StringDecoder.decode(byteArrayOf(), 222))
                }
            }
            v == (mBinding as DetailBinding).ctaButton.button -> {
                // postValue delivers true to observers later, on the main thread, not before this
                // click returns.
                viewModel?.isLoading!!.postValue(true)
            }
        }
    }

    /**
     * A weight above 0.5 with visible set gives the secondary theme, and a weight of 0.5 or below
     * with enabled set gives the primary one. For example, weight 0.7 with visible false changes
     * nothing because the else branch is skipped. Weight 0.3 with enabled true applies primary,
     * and weight 0.5 falls to the enabled branch.
     */
    fun applyState(state: LayoutState) {
        if (state.weight > 0.5f) {
            if (state.visible) {
                if (samePackageCheck) {
                    (mBinding as DetailBinding).shareIcon.setImageResource(R.drawable.ic_share_secondary)
                }
                (mBinding as DetailBinding).navIcon.setImageResource(R.drawable.ic_nav_secondary)
                (mBinding as DetailBinding).headerImage.setImageResource(R.drawable.bg_header_secondary)
                (mBinding as DetailBinding).titleText.setTextColor(resources.getColor(R.color.text_secondary))
                PermissionDialog.update(requireActivity(), true)
            }
        } else if (state.enabled) {
            (mBinding as DetailBinding).titleText.applyTextColor(resources.getColor(R.color.text_primary))
            if (samePackageCheck) {
                (mBinding as DetailBinding).shareIcon.setImageResource(R.drawable.ic_share_primary)
            }
            (mBinding as DetailBinding).navIcon.setImageResource(R.drawable.ic_nav_primary)
            (mBinding as DetailBinding).headerImage.setImageResource(R.drawable.bg_header_primary)
            PermissionDialog.update(requireActivity(), false)
        }
    }
}
