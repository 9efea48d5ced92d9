/*
 * Bridges a ResultCallback into a suspended coroutine: accept resumes the held continuation
 * successfully with the Boolean or null result.
 */
package app.ads.loader

import androidx.fragment.app.Fragment
import app.feed.model.ResultCallback
import kotlin.coroutines.Continuation

class FragmentResultCallback(val continuation: Continuation<Boolean?>) :
    ResultCallback<Any?, Any?> {
    override fun accept(owner: Any?, value: Any?) {
        // The fragment argument is only type-checked, not used.
        val fragment = owner as Fragment
        // A value that is neither a Boolean nor null throws ClassCastException, and the
        // continuation is then never resumed.
        val result = value as Boolean?
        continuation.resumeWith(Result.success(result))
    }
}
