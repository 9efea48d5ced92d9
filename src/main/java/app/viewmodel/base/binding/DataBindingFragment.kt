/*
 * Base fragment that inflates its layout through data binding in onCreateView, attaches the
 * binding to the view's lifecycle rather than the fragment's, and releases it in onDestroyView.
 */
package app.viewmodel.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.viewmodel.base.BaseFragment
import app.viewmodel.base.TaskViewModel

abstract class DataBindingFragment<T : ViewDataBinding, VM : TaskViewModel> : BaseFragment() {

    lateinit var binding: T

    /**
     * Created once per fragment instance, so the same view model survives when the view is
     * destroyed and recreated.
     */
    val viewModel: VM by lazy {
        createViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // viewLifecycleOwner ends at onDestroyView, so LiveData observers stop with the view even
        // while the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // the view may never have been created
        if (::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
    }

    abstract fun createViewModel(): VM

    abstract fun getLayoutId(): Int
}
