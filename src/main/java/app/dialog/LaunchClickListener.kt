/*
 * Click listener that hands its work to a coroutine instead of running it on the main thread.
 */
package app.dialog

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LaunchClickListener(private val fragment: ActionDialogFragment2) : View.OnClickListener {

    /**
     * The block runs in GlobalScope on the IO dispatcher, so it is not cancelled with the fragment
     * and onClick returns at once.
     */
    override fun onClick(v: View?) {
        // 在协程中以异步方式运行，并将其调度到IO Dispatcher线程池中，开始运行协程
        GlobalScope.launch(Dispatchers.IO, block = DismissSheetCoroutine(fragment, null))
    }

}
