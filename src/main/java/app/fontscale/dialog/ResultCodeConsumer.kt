/*
 * An RxJava consumer that keeps a mode and a FragmentManager but ignores each value it accepts.
 */
package app.fontscale.dialog

import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.functions.Consumer

class ResultCodeConsumer(val mode: Int, val manager: FragmentManager) : Consumer<Any> {

    override fun accept(result: Any) {
    }
}
