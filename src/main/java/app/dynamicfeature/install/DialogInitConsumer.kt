package app.dynamicfeature.install

import app.banner.holder.LottieCardView
import app.feed.model.ResultConsumer
import app.ui.overlay.model.content.NetworkRequest

class DialogInitConsumer(val fragment: FullScreenDialogFragment) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        val result = value as NetworkRequest

        result.lottieCardView = LottieCardView()
        // Reading the lateinit field fails fast if the dialog has not been set up yet
        fragment.ctaButton
    }
}
