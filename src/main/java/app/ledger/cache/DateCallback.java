/*
 * Shared stateless date-selection listener that ignores the picked date and view, and only reads
 * DateDefaults so that class gets initialized.
 */
package app.ledger.cache;

import android.view.View;

import java.util.Date;

import app.picker.time.listener.DateSelectListener;

public final class DateCallback implements DateSelectListener {
    public static final DateCallback instance = new DateCallback();

    @Override
    public final void onDateSelected(Date date, View v) {
        // Reading the field runs DateDefaults' static initializer.
        DateDefaults defaults = DateDefaults.instance;
    }
}
