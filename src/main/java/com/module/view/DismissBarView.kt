/*
 * Builds a bar by inflating view_dismiss_bar through data binding and gives its button an
 * InvokeOnClickListener built with this view. dismissCallback stays an empty lambda until a caller
 * assigns one.
 */
package com.module.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.core.ui.binding.DismissBarViewBinding
import app.ui.dialog.action.InvokeOnClickListener
import com.android.app.main.R

class DismissBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0x00
    }

    val binding: DismissBarViewBinding
    var dismissCallback: () -> Unit = {}

    init {
        val layoutInflater = LayoutInflater.from(context)
        // With attachToParent true, the layout is added as a child of this view. Binding must be
        // set here so that the button on the next line can be reached.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_dismiss_bar, this, true)
        binding.button.setOnClickListener(InvokeOnClickListener(this))
    }
}
