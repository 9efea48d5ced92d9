/*
 * Callback that stores each date it receives as the picker's selected date.
 */
package app.ui.dialog.action

import com.shared.picker.DateSelectDialog
import java.util.Date

class DateSelectedHandler(val picker: DateSelectDialog) : Function1<Date, Unit> {
    override fun invoke(p1: Date) {
        picker.selectedDate = p1
    }
}
