/*
 * Same flow as the load runnable, but with decode key 213: show the decoded message, then close
 * the screen.
 */
package app.ads.loader

import com.xc.tqh.StringDecoder

class ConfigSyncRunnable(val target: DetailFragment) : Runnable {

    override fun run() {
        val message = StringDecoder.decode(byteArrayOf(), 213)
        target.screenHost().uiController().messenger.showMessage("", message, null)
        target.closeScreen()
    }

}
