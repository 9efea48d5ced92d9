package app.core.runtime.prefs.store.holder

import app.prefs2.PrefsStore

class Prefs {
    var prefs: PrefsStore? = null

    companion object {
        val instance: Prefs by lazy { Prefs() }
    }
}
