package app.delay.task

import androidx.fragment.app.Fragment
import app.feed.model.FragmentCallback

class FragmentVisibilityAdapter(
    private val delegate: FragmentCallback<Fragment?, Boolean, Boolean>
) : FragmentCallback<Any?, Any?, Any?> {
    override fun onResult(
        fragment: Any?,
        visible: Any?,
        user: Any?
    ) {
        val frag = fragment as Fragment?
        val isVisible = visible as Boolean?
        val isUser = user as Boolean?
        // The incoming flags are only type-checked; both are forwarded as false.
        delegate.onResult(frag, false, false)
    }
}
