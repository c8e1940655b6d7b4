/** Stand-in for AndroidPicker's DateWheelLayout (library not served here): keeps the range the DatePicker's dialog applies. */
package com.github.gzuliyujiang.wheelpicker.widget;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

public class DateWheelLayout {
    public DateEntity start;
    public DateEntity selected = DateEntity.today();
    public DateEntity end;

    public void setRange(DateEntity start, DateEntity selected, DateEntity end) {
        this.start = start;
        this.selected = selected;
        this.end = end;
    }

    /** Only mode 0 (year, month, day) is used; the Android date dialog always picks all three. */
    public void setDateMode(int mode) {
    }
}
