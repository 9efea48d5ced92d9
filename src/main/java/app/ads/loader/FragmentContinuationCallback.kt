/*
 * Resumes a suspended coroutine with a fragment's nullable Boolean result, then passes a decoded
 * label and the session item's url to TextAppender.
 */
package app.ads.loader

import androidx.fragment.app.Fragment
import app.core.decode.StringDecoder
import app.core.text.TextAppender
import app.feed.model.ResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FragmentContinuationCallback(val owner: ConfigStore, val continuation: Continuation<Boolean?>) :
    ResultCallback<Fragment, Boolean?> {
    override fun accept(
        fragment: Fragment,
        result: Boolean?
    ) {
        // A continuation may be resumed only once, so a second accept call throws
        // IllegalStateException.
        continuation.resume(result)
        val url = owner.session().item().url
        val label = StringDecoder.decode(byteArrayOf(), 71)
        TextAppender.append(byteArrayOf(), 138, label, url)
    }
}
