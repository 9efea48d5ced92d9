/*
 * Supplies the host activity's ViewModelStore; requireActivity throws if the fragment is not
 * attached.
 */
package app.binding

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStoreLambda(val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
