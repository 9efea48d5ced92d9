package app.ads.splash

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

/**
 * Rx consumer that forwards each click emission on [view] to [action].
 */
class ViewClickConsumer(
    private val action: (View) -> Unit,
    private val view: View
) : Consumer<Unit> {
    override fun accept(v: Unit) {
        action(view)
    }
}
