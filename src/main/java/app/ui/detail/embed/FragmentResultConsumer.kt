/*
 * Applies the Result2 built by EmbeddedPanelFragment to that fragment's views. It logs the result,
 * then either hides the panel container and shows the carried fragment in fragmentContainer, or,
 * with no fragment, reveals the container, hides the loading view and shows the message.
 */
package app.ui.detail.embed

import android.view.View
import androidx.fragment.app.Fragment
import app.crash.report.AppLogger
import app.crash.report.FragmentSwitcher
import app.databinding2.PanelBinding
import app.feed.model.Result2
import app.feed.model.ResultConsumer
import app.support.strings.codec.ByteStrings
import app.support.views.helper.VisibilityHelper
import com.xc.tqh.StringDecoder

class FragmentResultConsumer(
    val host: EmbeddedPanelFragment,
) : ResultConsumer<Result2<*>> {

    override fun accept(result: Result2<*>) {
        AppLogger.logError(
            StringDecoder.decode(byteArrayOf(), 146),
            StringDecoder.decode(byteArrayOf(), 139) + result
        )

        // A non-null payload of another type throws ClassCastException; a null payload takes the
        // message branch.
        val candidate = result.payload as Fragment?
        if (candidate != null) {
            val binding = host.mBinding as PanelBinding
            VisibilityHelper.checkAndSetVisibility(byteArrayOf(), 239, binding.panelContainer, View.GONE)
            val manager = host.childFragmentManager
            // The child fragment manager places the fragment inside the host, tied to the host's
            // lifecycle.
            FragmentSwitcher.showFragment(
                manager,
                candidate,
                binding.fragmentContainer.id,
                ""
            )
        } else {
            host.showResultContainer()
            val binding = host.mBinding as PanelBinding
            binding.loadingView.visibility = View.GONE
            // A null message becomes an empty string, clearing any earlier text.
            binding.messageText.text = result.message.orEmpty()
        }
    }
}
