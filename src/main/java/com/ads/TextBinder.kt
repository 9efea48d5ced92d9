/*
 * A delegated String property that copies each newly assigned value into the view model's bound
 * text view.
 */
package com.ads

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TextBinder(initialValue: String, private val viewModel: ItemListViewModel) :
    ObservableProperty<String>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        viewModel.binding.textView.text = newValue
    }
}
