/*
 * Supplies the hosting activity's default ViewModel factory when invoked; requireActivity throws
 * if the fragment is not attached.
 */
package app.binding

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
