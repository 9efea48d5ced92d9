package app.coroutine.delay

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.download.model.DownloadRequest
import app.binding.fragment.FragmentBridge
import app.ui.fragment.RequestData
import app.ui.fragment.ViewState
import app.util.text.codec.internal.ByteStrings

/**
 * Bridge-based factory that turns a [RequestData] payload into an
 * [AdRequest] fragment wired to [AdListener].
 */
class ArgumentFragmentFactory : FragmentBridge() {

    /**
     * Builds a new [AdRequest] fragment, stores the request model in its
     * arguments and binds it to [AdListener].
     *
     * @param requestData Source payload.
     * @return Configured fragment.
     */
    override fun createFragment(requestData: RequestData): Fragment {
        val fragment = AdRequest()
        val adLink = Bundle()
        val listener = AdListener
        val requestAdapter = requestData.toModel()
        requestAdapter.prepare()
        val requestModel = DownloadRequest(
            100,
            requestData.source.resolveKey(),
            requestData.label,
            requestData.category
        ).apply {
            referer = requestAdapter.getLabel(1)
            userAgent = requestAdapter.getLabel(2)
            savePath = requestAdapter.getLabel(3)
            mimeType = requestAdapter.getLabel(4)
            headers = requestAdapter.toMap()
            resumable = requestData.isCached
            setTitle(requestAdapter.headerName)
            setSubtitle(requestAdapter.cacheKey)
        }
        fragment.listener = listener
        fragment.arguments = adLink

        adLink.putParcelable(ByteStrings.decode(byteArrayOf(), 151), requestModel)

        return fragment
    }

    /**
     * Sets the initial flags on the given view state.
     *
     * @param viewState View state to update.
     */
    override fun attach(viewState: ViewState) {
        viewState.isActive = true
        viewState.isLoaded = false
        viewState.isReady = false
    }
}
