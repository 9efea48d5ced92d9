/*
 * Forwards each RxJava emission to the listener as a click on the stored view.
 */
package app.ads.splash

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

class ClickConsumer(private val clickListener: View.OnClickListener, private val view: View) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // Values other than Unit or null fail this cast.
        val unit = value as Unit?
        clickListener.onClick(view)
    }
}
