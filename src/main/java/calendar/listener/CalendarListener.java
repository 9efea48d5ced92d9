/*
 * Implements the calendar library's selection listener and keeps the CSCalendarView passed to the
 * constructor in a public final field.
 */
package calendar.listener;

import com.haibin.calendarview.CalendarView;
import com.tool.calendar.ui.view.CSCalendarView;

public final class CalendarListener implements CalendarView.OnCalendarSelectListener {

    public final CSCalendarView calendarView;

    public CalendarListener(CSCalendarView calendarView) {
        this.calendarView = calendarView;
    }

}
