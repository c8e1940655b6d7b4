/** Stand-in for AndroidPicker's date listener (library not served here); month is 1-based. */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
