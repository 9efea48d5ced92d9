package app.lifecycle.util

import android.os.Bundle
import androidx.fragment.app.ExposeXApp
import app.lifecycle.binding.rx.LifecycleDisposable

abstract class SaveStateRxFragment : FlowController() {
    val lifecycleProvider: LifecycleDisposable by lazy { LifecycleDisposable(this) }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ExposeXApp.removeSaveInstance(outState)
    }
}
