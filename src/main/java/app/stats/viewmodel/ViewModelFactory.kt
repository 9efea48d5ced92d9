/*
 * Creates this package's view models when ViewModelProvider asks for them. It picks the first
 * listed class that the requested class can be assigned from, and rejects any other request with
 * IllegalArgumentException.
 */
package app.stats.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.mvvm.BaseViewModel
import com.xc.tqh.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branch order decides requests that match more than one branch. For example, asking for
        // BaseViewModel itself matches the first branch and yields a SecondaryLiveDataHolder.
        val viewModel: BaseViewModel = when {
            modelClass.isAssignableFrom(SecondaryLiveDataHolder::class.java) ->
                SecondaryLiveDataHolder()
            modelClass.isAssignableFrom(SharedLiveDataViewModel::class.java) ->
                SharedLiveDataViewModel()
            modelClass.isAssignableFrom(DefaultViewModel::class.java) ->
                DefaultViewModel()
            modelClass.isAssignableFrom(TrafficViewModel::class.java) ->
                TrafficViewModel()
            modelClass.isAssignableFrom(LiveDataHolder::class.java) ->
                LiveDataHolder()
            modelClass.isAssignableFrom(LiveDataHolder::class.java) ->
                LiveDataHolder()
            modelClass.isAssignableFrom(StatsViewModel::class.java) ->
                StatsViewModel()
            modelClass.isAssignableFrom(SelectionViewModel::class.java) ->
                SelectionViewModel()
            else ->
                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 151) + modelClass.name)
        }
        // The cast is unchecked, but each branch has already confirmed that the created instance
        // fits modelClass.
        return viewModel as T
    }
}
