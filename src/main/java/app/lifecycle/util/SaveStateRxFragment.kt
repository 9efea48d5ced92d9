package app.lifecycle.util

import android.os.Bundle
import androidx.fragment.app.ExposeXApp
import app.lifecycle.binding.rx.LifecycleDisposable

abstract class SaveStateRxFragment : FlowController() {
    val lifecycleProvider: LifecycleDisposable by lazy { LifecycleDisposable(this) }

    /** Whether [loadFragment] found the content this activity hosts. */
    var contentReady = false

    open fun loadFragment(): Boolean = true

    /** Called from onCreate when there is no content to show: the activity closes. */
    open fun onContentNotReady() {
        finish()
    }

    override fun onInitState(savedInstanceState: Bundle?) {
        super.onInitState(savedInstanceState)
        contentReady = loadFragment()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ExposeXApp.removeSaveInstance(outState)
    }
}
