/*
 * Creates ItemListViewModel with a new ItemRepository when asked for ItemListViewModel or any
 * supertype of it; any other class gets an IllegalArgumentException.
 */
package app.feature.gallery.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.codec.DExt
import app.feature.gallery.ui.items.ItemRepository

class ViewModelFactory() : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ItemListViewModel::class.java)) {
            return ItemListViewModel(ItemRepository()) as T
        }
        throw IllegalArgumentException(DExt.decode(byteArrayOf(), 245))
    }
}
