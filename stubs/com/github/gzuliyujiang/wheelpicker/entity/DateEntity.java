/** Stand-in for AndroidPicker's DateEntity (library not served here); month is 1-based. */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DateEntity {
    public final int year;
    public final int month;
    public final int day;

    private DateEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static DateEntity target(int year, int month, int day) {
        return new DateEntity(year, month, day);
    }

    public static DateEntity today() {
        Calendar c = Calendar.getInstance();
        return new DateEntity(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public long toMillis() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }
}
