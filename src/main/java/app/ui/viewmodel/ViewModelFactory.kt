/*
 * Builds the view models this factory knows by checking the requested class in a fixed order. Any
 * class it does not know causes an IllegalArgumentException naming that class.
 */
package app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.home.viewmodel.HomeViewModel
import app.text.codec.TextDecoder
import app.ui.mvvm.BaseViewModel

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true when a supertype is requested, so the first matching
        // branch wins.
        val viewModel:BaseViewModel = when {
            modelClass.isAssignableFrom(MergedDataViewModel::class.java) -> {
                MergedDataViewModel()
            }
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> {
                HomeViewModel()
            }
            modelClass.isAssignableFrom(AdapterFactory::class.java)-> {
                AdapterFactory()
            }
            else -> {
                throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 184) + modelClass.name)
            }
        }
        // The cast is unchecked; it is correct only because each branch returns an instance of the
        // class it matched.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
