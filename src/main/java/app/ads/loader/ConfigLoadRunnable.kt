/*
 * Runnable that decodes a message, shows it through the host screen's messenger, then closes the
 * screen.
 */
package app.ads.loader

import com.xc.tqh.StringDecoder

class ConfigLoadRunnable(val target: DetailFragment) : Runnable {

    override fun run() {
        val message = StringDecoder.decode(byteArrayOf(), 172)
        target.screenHost().uiController().messenger.showMessage("", message, null)
        // Runs only after showMessage returns, so the message is requested before the screen
        // closes.
        target.closeScreen()
    }

}
