/*
 * Wraps a result consumer: a CLOSE-tagged value first asks the hosting activity to dismiss itself,
 * then every value goes on to the wrapped consumer.
 */
package app.ads.loader

import androidx.fragment.app.FragmentActivity
import app.feed.model.ResultConsumer
import app.ui.common.ActivityDismissCallback
import app.ui.overlay.model.TaggedValue
import app.ui.overlay.model.content.ActionType as ValueKind

class ActivityAcceptor(private val delegate: ResultConsumer<Any?>, private val activity: FragmentActivity) : ResultConsumer<Any> {
    override fun accept(data: Any) {
        // Input that is not a TaggedValue throws ClassCastException here, so the delegate never
        // sees it.
        val pair = data as TaggedValue<*>
        // Only this kind dismisses the host, and only when the host supports it
        if (pair.kind == ValueKind.CLOSE && activity is ActivityDismissCallback) {
            (activity as ActivityDismissCallback).dismiss(false)
        }
        delegate.accept(pair)
    }
}
