/*
 * Supplies a fragment whose layout is a DetailBinding, inflated without attaching it to the
 * container, so the caller decides where the root view goes.
 */
package app.speech.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.lifecycle.util.BaseBindingFragment
import app.speech.home.databinding.DetailBinding

class ViewBindingFactory : BaseBindingFragment<ViewDataBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = DetailBinding.inflate(inflater, container, false)
}
