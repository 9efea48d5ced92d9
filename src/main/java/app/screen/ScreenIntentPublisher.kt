package app.screen

import app.ui.fragment.ViewState

/** Holds the state of the scene page being launched, for the host activity to read. */
object ScreenIntentPublisher {
    @JvmField
    var callback: ViewState? = null
}
