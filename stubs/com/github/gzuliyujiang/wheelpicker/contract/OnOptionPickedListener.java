/** Stand-in for AndroidPicker's option listener (library not served here). */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
