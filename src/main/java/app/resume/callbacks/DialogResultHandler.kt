/*
 * Takes an integer result from a dialog and logs a search event under the given tag for codes -2
 * and -1.
 */
package app.resume.callbacks

import app.store.kv.EventReporter
import com.app.main.HomeActivity
import common.strings.ByteStrings

class DialogResultHandler(private val host: HomeActivity, private val tag: String) : (Int?) -> Unit {
    /**
     * A null value or any other code matches no branch and is dropped without any action.
     */
    override fun invoke(value: Int?) {
        // Dialog result codes: -2 leaves to home, -1 is only reported
        when (value) {
            -2 -> {
                host.exitToHome()
                EventReporter.logSearch(tag, ByteStrings.decode(byteArrayOf(), 67))
            }
            -1 -> EventReporter.logSearch(tag, ByteStrings.decode(byteArrayOf(), 72))
        }
    }
}
