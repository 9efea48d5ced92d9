/*
 * When run, sets HomeViewModel's toggleState to true, which must happen on the main thread.
 */
package app.speech.ui

import app.home.viewmodel.HomeViewModel

class EnableFlagRunnable(
    val fragment: SpeechFragment
) : Runnable {
    override fun run() {
        ((fragment.mModel as HomeViewModel).toggleState as androidx.lifecycle.MutableLiveData<Boolean>).value = true
    }
}
