/** Stand-in for AndroidPicker's DatePicker (library not served here): Android's DatePickerDialog, month 1-based to the listener. */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.DatePickerDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker {
    private final Activity activity;
    private final DateWheelLayout wheelLayout = new DateWheelLayout();
    private OnDatePickedListener listener;

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    /**
     * Shows Android's calendar dialog, not the library's wheels; months shift by one because
     * DatePickerDialog counts them from 0.
     */
    public void show() {
        DateEntity d = wheelLayout.selected;
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, day) -> {
            if (listener != null) {
                listener.onDatePicked(year, month + 1, day);
            }
        }, d.year, d.month - 1, d.day);
        if (wheelLayout.start != null) {
            dialog.getDatePicker().setMinDate(wheelLayout.start.toMillis());
        }
        if (wheelLayout.end != null) {
            dialog.getDatePicker().setMaxDate(wheelLayout.end.toMillis());
        }
        dialog.show();
    }
}
