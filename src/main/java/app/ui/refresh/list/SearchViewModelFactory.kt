/*
 * Builds a PageListViewModel backed by a new PageRepository on each call, when the requested class
 * is PageListViewModel or one of its supertypes. Any other class makes create throw
 * IllegalArgumentException.
 */
package app.ui.refresh.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.text.codec.ByteStrings
import app.ui.repository.PageRepository

class SearchViewModelFactory : ViewModelProvider.Factory {
    public override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PageListViewModel::class.java)) {
            return PageListViewModel(PageRepository()) as T
        }
        throw IllegalArgumentException(ByteStrings.decode(byteArrayOf(), 136))
    }
}
