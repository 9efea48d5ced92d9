package calendar.listener;

import com.haibin.calendarview.CalendarView;
import com.tool.calendar.ui.view.CSCalendarView;

public final class CalendarListener implements CalendarView.oo000OO0_2 {

    public final CSCalendarView calendarView;

    public CalendarListener(CSCalendarView calendarView) {
        this.calendarView = calendarView;
    }

}
