package app.feed.ui.list

import androidx.lifecycle.Observer
import app.core.text.codec.StringDecoder
import app.data.model.state.RequestResult
import app.ui.core.databinding.FragmentListBinding

class StatusObserver(val fragment: FeedListFragment) : Observer<RequestResult> {

    override fun onChanged(result: RequestResult) {
        // Only a result that did not succeed updates the status text
        if (result.success != true) {
            (fragment.getBinding() as FragmentListBinding).statusText.setText(StringDecoder.decode(byteArrayOf(), 32))
        }
    }
}
