/*
 * A fragment that only inflates a ConstraintBindingBase layout; MainFragment uses it as the
 * fallback when routing yields no Fragment.
 */
package ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.lifecycle.util.BaseBindingFragment
import app.ui.binding4.ConstraintBindingBase

class EmptyFragment : BaseBindingFragment<ViewDataBinding>() {
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return ConstraintBindingBase.inflate(inflater, group, false)
    }
}
