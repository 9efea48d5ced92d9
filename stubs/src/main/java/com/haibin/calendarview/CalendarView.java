// Stand-in for CalendarView (com.haibin.calendarview.CalendarView, not served): a month grid made in code.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        /**
         * This stub has no min or max date, so this is never called. The library calls it for a
         * day outside its set range.
         */
        default void onCalendarOutOfRange(Calendar calendar) {
        }

        default void onCalendarSelect(Calendar calendar, boolean isClick) {
        }
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    private final Calendar selected = new Calendar();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        java.util.Calendar today = java.util.Calendar.getInstance();
        selected.setYear(today.get(java.util.Calendar.YEAR));
        selected.setMonth(today.get(java.util.Calendar.MONTH) + 1);
        selected.setDay(today.get(java.util.Calendar.DAY_OF_MONTH));
        render();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurYear() {
        return shown.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return shown.get(java.util.Calendar.MONTH) + 1;
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    public void scrollToPre() {
        moveMonth(-1);
    }

    private void moveMonth(int delta) {
        shown.add(java.util.Calendar.MONTH, delta);
        render();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(getCurYear(), getCurMonth());
        }
    }

    private void render() {
        removeAllViews();
        TextView header = new TextView(getContext());
        header.setGravity(Gravity.CENTER);
        header.setText(getCurYear() + "-" + getCurMonth());
        addView(header);
        int offset = shown.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        for (int cell = 0; cell < 42; cell++) {
            if (cell % 7 == 0) {
                week = new LinearLayout(getContext());
                addView(week);
            }
            TextView dayView = new TextView(getContext());
            dayView.setGravity(Gravity.CENTER);
            final int day = cell - offset + 1;
            if (day >= 1 && day <= days) {
                dayView.setText(String.valueOf(day));
                dayView.setSelected(day == selected.getDay() && getCurMonth() == selected.getMonth()
                        && getCurYear() == selected.getYear());
                dayView.setOnClickListener(v -> select(day));
            }
            week.addView(dayView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void select(int day) {
        selected.setYear(getCurYear());
        selected.setMonth(getCurMonth());
        selected.setDay(day);
        render();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, true);
        }
    }
}
