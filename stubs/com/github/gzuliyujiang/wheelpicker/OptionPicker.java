/** Stand-in for AndroidPicker's OptionPicker (library not served here): a single-choice AlertDialog. */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.List;

/**
 * show() needs setData() first. A pick becomes the next default, dismisses the dialog, then
 * reports the index and item to any listener.
 */
public class OptionPicker {
    private final Activity activity;
    private List<?> data;
    private int defaultPosition;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[data.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(data.get(i));
        }
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(labels, defaultPosition, (dialog, which) -> {
                    defaultPosition = which;
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onOptionPicked(which, data.get(which));
                    }
                })
                .show();
    }
}
