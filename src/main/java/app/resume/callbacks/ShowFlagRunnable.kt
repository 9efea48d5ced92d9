/*
 * Logs a warning, then sets the host's AnimationViewModel flag to true when run.
 */
package app.resume.callbacks

import app.animation.AnimationViewModel
import app.countdown.ui.AppLog
import com.app.main.HomeActivity
import common.strings.ByteStrings

class ShowFlagRunnable(private val host: HomeActivity) : Runnable {
    override fun run() {
        AppLog.logWarning(ByteStrings.decode(byteArrayOf(), 200), ByteStrings.decode(byteArrayOf(), 153))
        // Throws ClassCastException if the host's view model is another type, and the flag is then
        // left unchanged.
        val vm = host.viewModel as AnimationViewModel
        vm.flag.value = true
    }
}
