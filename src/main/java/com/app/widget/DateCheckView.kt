/*
 * A LinearLayout that inflates its layout into itself, shows a formatted date followed by a
 * weekday entry, and wires click handlers that each receive this view. Each time the view turns
 * visible it builds a fresh wheel date picker, placed inside pickerContainer rather than in a
 * dialog, and passes it to the check box's listener. The public JvmField fields hold mutable state
 * next to the binding.
 */
package com.app.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.common.text.codec.strings.TextDecoder
import app.picker.wheel.config.DateWheelOptions
import app.picker.wheel.view.DateWheelPicker
import app.ui.main.databinding.ViewDateCheckBinding
import app.ui.main.feature.calendar.record.widget.date.picker.CustomLayoutAdapter
import app.ui.main.feature.calendar.record.widget.date.picker.DefaultPickerListener
import app.ui.main.feature.calendar.record.widget.date.picker.TimeSelectAdapter
import app.ui.main.feature.calendar.record.widget.date.view.listener.ActionClickListener
import app.ui.main.feature.calendar.record.widget.date.view.listener.CheckBoxChangeListener
import app.ui.main.feature.calendar.record.widget.date.view.listener.DateClickListener
import app.ui.main.feature.calendar.record.widget.date.view.listener.PickerLayoutCallback
import app.ui.main.feature.calendar.record.widget.date.view.listener.PickerSelectCallback
import com.android.app.main.R
import com.xc.tqh.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * JvmOverloads generates the (Context) and (Context, AttributeSet) constructors, so the view can
 * be inflated from XML.
 */
class DateCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    /**
     * Passing attachToRoot true adds the inflated views as children of this layout; property
     * initializers run before init, so binding is ready there.
     */
    @JvmField
    val binding: ViewDateCheckBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.ck5,
        this,
        true
    )

    @JvmField
    var currentDate: Date = Date()

    @JvmField
    var cardView: View? = null

    /**
     * The default is a no-op, so invoking it before setClickCallback does nothing.
     */
    @JvmField
    var clickCallback: (Long) -> Unit = {}

    init {
        val weekdays = arrayOf<String>()
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives an index
        // of 0 to 6; Wednesday gives 4 and index 3.
        binding.dateText.text = SimpleDateFormat(
            TextDecoder.decode(byteArrayOf(), 97),
            Locale.CHINA
        ).format(Date()) + weekdays[
            (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1).coerceAtLeast(0)
        ]

        binding.clickArea.setOnClickListener(DateClickListener(this))

        binding.actionButton.setOnClickListener(ActionClickListener(this))
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only becoming VISIBLE rebuilds the picker, and the call can also come from an ancestor's
        // visibility change; hiding the view leaves the last picker bound.
        if (visibility == VISIBLE) {
            resetWidget()
        }
    }

    // Builds a date picker shown inside the container of this view and binds it to the check box.
    private fun resetWidget() {
        val viewContext = context
        val calendar = Calendar.getInstance()
        val container: FrameLayout = binding.pickerContainer
        val layoutCallback = PickerLayoutCallback(this)
        val selectCallback = PickerSelectCallback(this)

        val options = DateWheelOptions(2)
        options.context = viewContext
        options.selectListener = DefaultPickerListener.INSTANCE
        options.outsideCancelable = true
        // The picker starts on the moment this method runs.
        options.selectedDate = calendar
        val customListener = CustomLayoutAdapter(layoutCallback)
        options.layoutRes = R.layout.y_4
        options.customListener = customListener
        options.changeListener = TimeSelectAdapter(selectCallback)
        options.textSize = 13
        options.centerLabel = true
        options.centerTextColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 164))
        // This int is 0xFF000000, opaque black.
        options.outTextColor = -16777216
        // Only the first three of the six columns are shown, in the order of the year, month, day,
        // hour, minute and second labels below.
        options.visibleFields = booleanArrayOf(true, true, true, false, false, false)
        options.yearLabel = StringDecoder.decode(byteArrayOf(), 143)
        options.monthLabel = TextDecoder.decode(byteArrayOf(), 126)
        options.dayLabel = StringDecoder.decode(byteArrayOf(), 207)
        options.hourLabel = StringDecoder.decode(byteArrayOf(), 22)
        options.minuteLabel = StringDecoder.decode(byteArrayOf(), 193)
        options.secondLabel = StringDecoder.decode(byteArrayOf(), 141)
        options.lineSpacing = 3.0f
        options.yearOffset = 0
        options.monthOffset = 0
        options.dayOffset = 0
        options.hourOffset = 0
        options.minuteOffset = 0
        options.secondOffset = 0
        options.cyclic = false
        options.dividerColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 6))
        options.visibleItemCount = 5
        // With decorView set and dialogMode false, the picker is placed in pickerContainer rather
        // than its own window.
        options.decorView = container
        options.dialogMode = false

        val dialog = DateWheelPicker(options)

        dialog.run {
            // These run after the picker is built, on the picker object itself.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        // setOnCheckedChangeListener replaces the earlier listener, so only the newest picker
        // stays bound.
        binding.checkBox.setOnCheckedChangeListener(CheckBoxChangeListener(dialog, this))
    }

    fun setCheckBoxState(checked: Boolean) {
        // A real change of state invokes the listener set in resetWidget.
        binding.checkBox.isChecked = checked
    }

    fun setClickCallback(callback: (Long) -> Unit) {
        clickCallback = callback
    }

}
