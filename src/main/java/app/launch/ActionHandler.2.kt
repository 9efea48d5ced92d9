package app.launch

import app.ad.activity.host.AdHostActivity
import app.lifecycle.store.ArgumentStore

// Resumes the host activity and makes sure the shared ArgumentStore instance exists.
class ActionHandler : AdHostActivity() {

    override fun onResume() {
        super.onResume()
        // Creates the store only when absent, so an existing instance survives every resume.
        if (ArgumentStore.instance == null) {
            ArgumentStore.instance = ArgumentStore(null)
        }
        ArgumentStore.instance!!
    }
}
