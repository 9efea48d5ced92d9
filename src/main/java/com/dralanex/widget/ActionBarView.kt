/*
 * Builds a bar by inflating view_action_bar through data binding, with an icon, an action element
 * and a label. Clicks on the icon and on the action go to listener objects that are given this
 * view. The two callback properties hold the lambdas that setCallbacks assigns. setStatusText and
 * setBackColor resolve color resources and apply them to the label text and the icon tint.
 */
package com.dralanex.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.core.ui.binding.ActionBarViewBinding
import app.core.ui.dialog.action.common.view.click.listener.impl.AdRequest
import app.core.ui.dialog.action.common.view.click.listener.impl.AppConfig
import app.core.ui.dialog.action.common.view.click.listener.impl.DefaultSecondaryAction
import app.list.adapter.NoOpAction
import com.android.app.main.R

class ActionBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0x00
    }

    val binding: ActionBarViewBinding
    var primaryClickCallback: () -> Unit = {}
    var secondaryClickCallback: () -> Unit = {}

    init {
        val layoutInflater = LayoutInflater.from(context)
        // With attachToParent true, the inflated layout becomes a child of this LinearLayout.
        // Binding must be assigned before the listeners below can reach its views.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_action_bar, this, true)

        binding.icon.setOnClickListener(AppConfig(this))
        binding.action.setOnClickListener(AdRequest(this))
    }

    /**
     * A call with no arguments does not keep the current callbacks; it replaces both with
     * NoOpAction and DefaultSecondaryAction.
     */
    fun setCallbacks(
        primary: () -> Unit = NoOpAction,
        secondary: () -> Unit = DefaultSecondaryAction
    ) {
        primaryClickCallback = primary
        secondaryClickCallback = secondary
    }

    fun setStatusText(text: String, colorRes: Int) {
        binding.label.let {
            it.text = text
            // colorRes must be a color resource id resolved against the label's context; an
            // unknown id makes getColor throw.
            it.setTextColor(ContextCompat.getColor(it.context, colorRes))
        }
    }

    fun setBackColor(colorRes: Int) {
        val colorState = ColorStateList.valueOf(
            ContextCompat.getColor(context, colorRes)
        )
        // The color goes onto the icon image as a tint, not onto the view background, and it is
        // the same for every view state.
        binding.icon.setImageTintList(colorState)
    }
}
