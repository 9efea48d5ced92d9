/*
 * Fragment that, when first shown, reports an analytics event, shows the host app's icon, fills
 * body and footer text from the activity-scoped ActionLauncher's target info, and starts native
 * and banner ad loading into separate binding containers. The ActionLauncher comes from the
 * activity's ViewModelProvider, so its state is shared with anything else in that activity using
 * the same provider.
 */
package app.dispatch.action

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ads.loader.ActionLauncher
import app.banner.holder.BannerViewHolder
import app.crypto.Analytics
import app.feed.model.ResultCallback
import app.lifecycle.util.AppContextHolder
import app.lifecycle.util.BaseBindingFragment
import app.lifecycle2.info.AppInfoBinding
import app.text.TextDecoder
import app.ui.nativead.NativeAdView2

class AppInfoFragment : BaseBindingFragment<AppInfoBinding>() {
    var resultCallback: ResultCallback<Fragment, Boolean>? = null

    /**
     * Built lazily on first use; requireActivity throws if the fragment is not attached at that
     * moment.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            ActionLauncher::class.java
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AppInfoBinding {
        // Passing false leaves attaching the view to the fragment framework.
        return AppInfoBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        Analytics.report(
            viewModel.getInstance().activityType,
            mapOf(TextDecoder.decode(byteArrayOf(), 62) to TextDecoder.decode(byteArrayOf(), 168))
        )

        // Show this app's own icon; on any failure the image is cleared
        binding.appIcon.setImageDrawable(
            try {
                // getApplicationInfo throws NameNotFoundException for an unknown package, and that
                // is caught below.
                val packageManager = AppContextHolder.component.getApplication().packageManager
                packageManager.getApplicationInfo(
                    AppContextHolder.component.getApplication().packageName,
                    0
                ).loadIcon(packageManager)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        )

        val adInfo = viewModel.target.getInfo()

        binding.bodyText.text = adInfo.body
        binding.footerText.text = adInfo.footer
        // The listener and the reporter and consumer below each receive this fragment.
        binding.actionButton.setOnClickListener(ActionClickListener(this))

        var nativeAdView = NativeAdView2()

        viewModel.launchAction(
            nativeAdView = nativeAdView,
            activity = requireActivity(),
            adsBinding = binding.nativeAdContainer,
            eventReporter = EventReporter(this)
        )

        // The banner goes into its own container with a new BannerViewHolder, separate from the
        // native ad above.
        viewModel.loadAd(
            adUnitId = TextDecoder.decode(byteArrayOf(), 133),
            activity = requireActivity(),
            adsBinding = binding.bannerContainer,
            adViewHolder = BannerViewHolder(),
            adActionConsumer = ActionConsumer(this)
        )
    }

    companion object
}
