package com.app.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.android.app.main.R
import com.core.ui.binding.DaysEventBinding
import com.core.ui.feature.days.event.view.action.click.listener.ActionButtonListener
import com.core.ui.feature.days.event.view.action.click.listener.RootClickListener

/**
 * A custom [LinearLayout] that displays the name of a day event and allows the user to interact with it.
 *
 * @param context The context to be passed to the superclass constructor and inflate the layout.
 * @param attrs The set of attributes passed to the superclass constructor.
 */
class TaldeViaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding: DaysEventBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_days_event, this, true)

    companion object {
        const val NO_POSITION = 0
    }

    init {
        binding.itemRoot.setOnClickListener(RootClickListener(this))
        binding.actionButton.setOnClickListener(
            ActionButtonListener(
                binding,
                this
            )
        )
    }

    /**
     * The name of the day event.
     *
     * @return The name of the day event as a [String].
     */
    val taldeViaName: String
        get() = binding.dayText.text.toString()

    /**
     * Sets the click handler of this view, which receives an [Int] argument.
     *
     * @param action The function to be used as the click handler.
     */
    fun setClickEvent(action: Function1<Int, Unit>) {
        clickHandler = action
    }

    var clickHandler: Function1<Int, Unit> = {}
}
